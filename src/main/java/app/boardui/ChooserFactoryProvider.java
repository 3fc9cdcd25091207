/*
 * Provider that builds a new ChooserFactory from its five stored providers on every get call, with
 * no caching.
 */
package app.boardui;

import app.arcade.GameCatalog;
import app.arcade.Settings;
import app.platform.Platform;
import javax.inject.Provider;
import locale.LocalizedText;
import widgets.WidgetFactory;

public final class ChooserFactoryProvider implements Provider {

  public final Provider<WidgetFactory> uiFactory;
  public final Provider<LocalizedText> stringsProvider;
  public final Provider<Platform> platformProvider;
  public final Provider<GameCatalog> gameCatalogProvider;
  public final Provider<Settings> settingsProvider;

  public ChooserFactoryProvider(
    Provider<WidgetFactory> uiFactory,
    Provider<LocalizedText> stringsProvider,
    Provider<Platform> platformProvider,
    Provider<GameCatalog> gameCatalogProvider,
    Provider<Settings> settingsProvider
  ) {
    // There are no null checks here. A null provider is only reported when get runs and
    // ChooserFactory's constructor rejects it.
    this.uiFactory = uiFactory;
    this.stringsProvider = stringsProvider;
    this.platformProvider = platformProvider;
    this.gameCatalogProvider = gameCatalogProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    // The providers are passed along without being called, so nothing they supply is created at
    // this point.
    return new ChooserFactory(
      uiFactory,
      stringsProvider,
      platformProvider,
      gameCatalogProvider,
      settingsProvider
    );
  }
}
