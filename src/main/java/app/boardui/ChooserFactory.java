package app.boardui;

import app.arcade.GameCatalog;
import app.arcade.Settings;
import app.platform.Platform;
import javax.inject.Provider;
import locale.LocalizedText;
import widgets.WidgetFactory;

public final class ChooserFactory {

  public final Provider<WidgetFactory> uiFactory;
  public final Provider<LocalizedText> gameStateProvider;
  public final Provider<Platform> assets;
  public final Provider<GameCatalog> layoutProvider;
  public final Provider<Settings> adsProvider;

  public ChooserFactory(
    Provider<WidgetFactory> uiFactory,
    Provider<LocalizedText> gameStateProvider,
    Provider<Platform> assets,
    Provider<GameCatalog> layoutProvider,
    Provider<Settings> adsProvider
  ) {
    // The indexes in the error message are 1-based constructor argument positions.
    this.uiFactory = requireNonNull(uiFactory, 1);
    this.gameStateProvider = requireNonNull(gameStateProvider, 2);
    this.assets = requireNonNull(assets, 3);
    this.layoutProvider = requireNonNull(layoutProvider, 4);
    this.adsProvider = requireNonNull(adsProvider, 5);
  }

  /**
   * Throws NullPointerException with the argument index for a null value. It returns the value
   * unchanged so it can be used inline.
   */
  public static <T> T requireNonNull(T t, int index) {
    if (t == null) {
      throw new NullPointerException(
        "@AutoFactory method argument is null but is not marked @Nullable."
          + " Argument index: "
          + index
      );
    }
    return t;
  }
}
