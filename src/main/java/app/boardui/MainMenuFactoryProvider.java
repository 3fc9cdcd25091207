package app.boardui;

import javax.inject.Provider;
import app.platform.Platform;
import storage.SlotStorage;
import locale.LocalizedText;
import widgets.WidgetFactory;

/**
 * Each get() returns a new MainMenuFactory holding these same four providers, not their values.
 * Nulls are not checked here; MainMenuFactory's constructor rejects them when get() runs.
 */
public final class MainMenuFactoryProvider implements Provider {
  public final Provider<SlotStorage> sessionProvider;
  
  public final Provider<WidgetFactory> buttonFactoryProvider;
  
  public final Provider<LocalizedText> stringsProvider;
  
  public final Provider<Platform> platformProvider;
  
  public MainMenuFactoryProvider(Provider<SlotStorage> sessionProvider1, Provider<WidgetFactory> buttonFactoryProvider1, Provider<LocalizedText> stringsProvider1, Provider<Platform> platformProvider1) {
    this.sessionProvider = sessionProvider1;
    this.buttonFactoryProvider = buttonFactoryProvider1;
    this.stringsProvider = stringsProvider1;
    this.platformProvider = platformProvider1;
  }
  
  @Override
  public Object get() {
    return new MainMenuFactory(this.sessionProvider, this.buttonFactoryProvider, this.stringsProvider, this.platformProvider);
  }
}
