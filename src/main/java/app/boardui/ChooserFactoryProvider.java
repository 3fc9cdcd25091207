package app.boardui;

import app.arcade.GameCatalog;
import app.arcade.Settings;
import app.platform.Platform;
import javax.inject.Provider;
import locale.LocalizedText;
import widgets.WidgetFactory;

/**
 * Each get() builds a new ChooserFactory from these providers as given. The ChooserFactory
 * constructor throws if any of them is null, so a missing provider fails at get(), not here.
 */
public final class ChooserFactoryProvider implements Provider {

  public final Provider<WidgetFactory> uiFactory;
  public final Provider<LocalizedText> gameStateProvider;
  public final Provider<Platform> assetsProvider;
  public final Provider<GameCatalog> layoutProvider;
  public final Provider<Settings> adsProvider;

  public ChooserFactoryProvider(
    Provider<WidgetFactory> uiFactory,
    Provider<LocalizedText> gameStateProvider,
    Provider<Platform> assetsProvider,
    Provider<GameCatalog> layoutProvider,
    Provider<Settings> adsProvider
  ) {
    this.uiFactory = uiFactory;
    this.gameStateProvider = gameStateProvider;
    this.assetsProvider = assetsProvider;
    this.layoutProvider = layoutProvider;
    this.adsProvider = adsProvider;
  }

  @Override
  public Object get() {
    return new ChooserFactory(
      uiFactory,
      gameStateProvider,
      assetsProvider,
      layoutProvider,
      adsProvider
    );
  }
}
