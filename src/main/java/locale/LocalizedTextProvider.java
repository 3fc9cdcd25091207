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
public final class LocalizedTextProvider implements javax.inject.Provider {
  public final javax.inject.Provider<LanguageSource> systemLocale;

  public final javax.inject.Provider<LoggerFactory> loggerFactory;

  public final javax.inject.Provider<AssetManager> assetManager;

  public final javax.inject.Provider<Localization> config;

  public final javax.inject.Provider<EventBus<SecondPlayerEvent>> bundleProvider;

  public LocalizedTextProvider(
      javax.inject.Provider<LanguageSource> systemLocale,
      javax.inject.Provider<LoggerFactory> loggerFactory,
      javax.inject.Provider<AssetManager> assetManager,
      javax.inject.Provider<Localization> config,
      javax.inject.Provider<EventBus<SecondPlayerEvent>> bundleProvider) {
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
