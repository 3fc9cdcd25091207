/*
 * Builds a new LocalizedText on each get by resolving its five injected providers in constructor
 * order. Because the Provider type is raw, get returns Object and callers must cast. Each instance
 * built this way subscribes itself to the second-player event bus in its constructor, so every
 * call adds another listener.
 */
package locale;

import app.locale.LanguageSource;
import com.badlogic.gdx.assets.AssetManager;
import events.EventBus;
import events.SecondPlayerEvent;
import logging.LoggerFactory;

public final class LocalizedTextProvider implements javax.inject.Provider {
  public final javax.inject.Provider<LanguageSource> languageSource;

  public final javax.inject.Provider<LoggerFactory> loggerFactory;

  public final javax.inject.Provider<AssetManager> assetManager;

  public final javax.inject.Provider<Localization> localization;

  public final javax.inject.Provider<EventBus<SecondPlayerEvent>> eventBus;

  public LocalizedTextProvider(
      javax.inject.Provider<LanguageSource> languageSource,
      javax.inject.Provider<LoggerFactory> loggerFactory,
      javax.inject.Provider<AssetManager> assetManager,
      javax.inject.Provider<Localization> localization,
      javax.inject.Provider<EventBus<SecondPlayerEvent>> eventBus) {
    this.languageSource = languageSource;
    this.loggerFactory = loggerFactory;
    this.assetManager = assetManager;
    this.localization = localization;
    this.eventBus = eventBus;
  }

  @Override
  public Object get() {
    return new LocalizedText(languageSource.get(), loggerFactory.get(), assetManager.get(), localization.get(), eventBus.get());
  }
}
