/*
 * Each get call builds a new Localization from a BundleLoader over the single bundle
 * "board_common", plus the translator and locale from the two providers. Both providers are
 * queried before the module is null-checked.
 */
package app.di2;

import app.bundle.BundleLoader;
import locale.Localization;
import locale.Translator;

import com.google.common.collect.ImmutableList;
import java.util.Locale;
import java.util.Objects;

public final class BoardViewProvider implements javax.inject.Provider {
  public final AppModule module;
  public final javax.inject.Provider<Translator> translatorProvider;
  public final javax.inject.Provider<Locale> localeProvider;

  public BoardViewProvider(AppModule module,
      javax.inject.Provider<Translator> translatorProvider, javax.inject.Provider<Locale> localeProvider) {
    this.module = module;
    this.translatorProvider = translatorProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Translator translator = translatorProvider.get();
    Locale locale = localeProvider.get();
    Objects.requireNonNull(module);
    return new Localization(new BundleLoader(ImmutableList.of("board_common")), translator, locale);
  }
}
