package locale;

import app.locale.LanguageSource;
import com.badlogic.gdx.assets.AssetManager;
import events.EventBus;
import events.SecondPlayerEvent;
import logging.LoggerFactory;

/**
 * Builds a new LocalizedText on every get call, taking each dependency from its provider at that
 * moment.
 */
public final class LocalizedTextProvider implements jd.a_2 {
  public final jd.a_2<LanguageSource> systemLocale;

  public final jd.a_2<LoggerFactory> loggerFactory;

  public final jd.a_2<AssetManager> assetManager;

  public final jd.a_2<Localization> config;

  public final jd.a_2<EventBus<SecondPlayerEvent>> bundleProvider;

  public LocalizedTextProvider(
      jd.a_2<LanguageSource> systemLocale,
      jd.a_2<LoggerFactory> loggerFactory,
      jd.a_2<AssetManager> assetManager,
      jd.a_2<Localization> config,
      jd.a_2<EventBus<SecondPlayerEvent>> bundleProvider) {
    this.systemLocale = systemLocale;
    this.loggerFactory = loggerFactory;
    this.assetManager = assetManager;
    this.config = config;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public Object get() {
    // Arguments follow constructor order: language source, logger factory, assets, localization,
    // event bus.
    return new LocalizedText(systemLocale.get(), loggerFactory.get(), assetManager.get(), config.get(), bundleProvider.get());
  }
}
