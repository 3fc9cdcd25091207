package app.di2;

import app.bundle.BundleLoader;
import locale.Localization;
import app.i18n.Translator;

import java.util.Locale;
import java.util.Objects;

public final class BoardViewProvider implements jd.a_2 {
  public final AppModule module;
  public final jd.a_2<Translator> engineProvider;
  public final jd.a_2<Locale> localeProvider;

  public BoardViewProvider(AppModule module,
      jd.a_2<Translator> engineProvider, jd.a_2<Locale> localeProvider) {
    this.module = module;
    this.engineProvider = engineProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Translator engine = engineProvider.get();
    Locale locale = localeProvider.get();
    Objects.requireNonNull(module);
    // Each call builds a new Localization over the "board_common" bundle. Both providers are
    // queried before the module check.
    return new Localization(new BundleLoader(new g6.k1_2<>("board_common")), engine, locale);
  }
}
