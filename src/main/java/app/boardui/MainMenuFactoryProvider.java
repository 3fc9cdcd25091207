/*
 * Lets injection obtain a MainMenuFactory. Each get() builds a new factory from the four stored
 * providers. A null provider is therefore rejected by MainMenuFactory's checks at that moment, not
 * when this class is constructed.
 */
package app.boardui;

import javax.inject.Provider;
import app.platform.Platform;
import storage.SlotStorage;
import locale.LocalizedText;
import widgets.WidgetFactory;

public final class MainMenuFactoryProvider implements Provider {
  public final Provider<SlotStorage> slotStorageProvider;
  
  public final Provider<WidgetFactory> buttonFactoryProvider;
  
  public final Provider<LocalizedText> stringsProvider;
  
  public final Provider<Platform> platformProvider;
  
  public MainMenuFactoryProvider(Provider<SlotStorage> slotStorageProvider, Provider<WidgetFactory> buttonFactoryProvider, Provider<LocalizedText> stringsProvider, Provider<Platform> platformProvider) {
    this.slotStorageProvider = slotStorageProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.stringsProvider = stringsProvider;
    this.platformProvider = platformProvider;
  }
  
  @Override
  public Object get() {
    // Passes the providers themselves, not their values, so no dependency is resolved until the
    // new factory's providers are used.
    return new MainMenuFactory(this.slotStorageProvider, this.buttonFactoryProvider, this.stringsProvider, this.platformProvider);
  }
}
