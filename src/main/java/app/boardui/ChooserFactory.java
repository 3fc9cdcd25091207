/*
 * Holds five providers and refuses a null one at construction, reporting its position in the
 * constructor's parameter list.
 */
package app.boardui;

import app.arcade.GameCatalog;
import app.arcade.Settings;
import app.platform.Platform;
import javax.inject.Provider;
import locale.LocalizedText;
import widgets.WidgetFactory;

public final class ChooserFactory {

  public final Provider<WidgetFactory> uiFactory;
  public final Provider<LocalizedText> stringsProvider;
  public final Provider<Platform> platformProvider;
  public final Provider<GameCatalog> gameCatalogProvider;
  public final Provider<Settings> settingsProvider;

  public ChooserFactory(
    Provider<WidgetFactory> uiFactory,
    Provider<LocalizedText> stringsProvider,
    Provider<Platform> platformProvider,
    Provider<GameCatalog> gameCatalogProvider,
    Provider<Settings> settingsProvider
  ) {
    // Indexes follow parameter order, so a null platformProvider fails with "Argument index: 3".
    this.uiFactory = requireNonNull(uiFactory, 1);
    this.stringsProvider = requireNonNull(stringsProvider, 2);
    this.platformProvider = requireNonNull(platformProvider, 3);
    this.gameCatalogProvider = requireNonNull(gameCatalogProvider, 4);
    this.settingsProvider = requireNonNull(settingsProvider, 5);
  }

  /**
   * Returns its argument unchanged so the check can wrap the value being assigned. A null argument
   * throws NullPointerException with the given index in the message.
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
