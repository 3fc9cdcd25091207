/*
 * Bundles four providers used to build popups: a widget factory, localized strings, the platform
 * and the game-service view. Any null provider is rejected at construction with a
 * NullPointerException.
 */
package app.boardui;

import locale.LocalizedText;
import app.platform.Platform;
import app.games.GameServiceView;
import app.util.MessageFormatter;
import widgets.WidgetFactory;

public final class PopupDeps {
  public final javax.inject.Provider<GameServiceView> gameServiceViewProvider;

  public final javax.inject.Provider<Platform> platformProvider;

  public final javax.inject.Provider<LocalizedText> stringsProvider;

  public final javax.inject.Provider<WidgetFactory> widgetFactoryProvider;

  public PopupDeps(
      javax.inject.Provider<WidgetFactory> widgetFactoryProvider,
      javax.inject.Provider<LocalizedText> stringsProvider,
      javax.inject.Provider<Platform> platformProvider,
      javax.inject.Provider<GameServiceView> gameServiceViewProvider) {
    // The checks run in parameter order, so when several providers are null, the first one in the
    // parameter list is the one reported.
    this.widgetFactoryProvider = requireArg(widgetFactoryProvider, 1);
    this.stringsProvider = requireArg(stringsProvider, 2);
    this.platformProvider = requireArg(platformProvider, 3);
    this.gameServiceViewProvider = requireArg(gameServiceViewProvider, 4);
  }

  /**
   * The index in the message is the 1-based constructor parameter position, so 3 means
   * platformProvider.
   */
  public static <T> T requireArg(T type, int index) {
    // Non-null values pass through unchanged, so each assignment in the constructor is a plain
    // field store once the check passes.
    if (type == null) {
      throw new NullPointerException(
          MessageFormatter.format(
              "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
              index));
    }
    return type;
  }
}
