/*
 * Holds eight injected providers for the same types that ThemeChooserScreen receives as @Provided
 * arguments: widget factory, game event bus, theme menu, GameView, analytics client, piece-set
 * store, BoardPieceScreen and texture option. The constructor checks each one for null in
 * parameter order, and ThemeChooserDepsProvider builds instances of it.
 */
package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import events.EventBus;
import events.GameEvent;
import app.util.MessageFormatter;
import widgets.WidgetFactory;

public final class ThemeChooserDeps {
  public final javax.inject.Provider<AnalyticsClient> analyticsClientProvider;

  public final javax.inject.Provider<ThemeMenu> themeMenuProvider;

  public final javax.inject.Provider<PieceSetStore> pieceSetStoreProvider;

  public final javax.inject.Provider<BoardPieceScreen> boardPieceScreenProvider;

  public final javax.inject.Provider<BoardTextureOption> textureOptionProvider;

  public final javax.inject.Provider<GameView> walletProvider;

  public final javax.inject.Provider<WidgetFactory> widgetFactoryProvider;

  public final javax.inject.Provider<EventBus<GameEvent>> eventProvider;

  public ThemeChooserDeps(
      javax.inject.Provider<WidgetFactory> widgetFactoryProvider,
      javax.inject.Provider<EventBus<GameEvent>> eventProvider,
      javax.inject.Provider<ThemeMenu> themeMenuProvider,
      javax.inject.Provider<GameView> walletProvider,
      javax.inject.Provider<AnalyticsClient> analyticsClientProvider,
      javax.inject.Provider<PieceSetStore> pieceSetStoreProvider,
      javax.inject.Provider<BoardPieceScreen> boardPieceScreenProvider,
      javax.inject.Provider<BoardTextureOption> textureOptionProvider) {
    // Message indices are 1-based positions in the constructor's parameter list, so index 5 points
    // to analyticsClientProvider even though it is the first field declared.
    this.widgetFactoryProvider = requireArg(widgetFactoryProvider, 1);
    this.eventProvider = requireArg(eventProvider, 2);
    this.themeMenuProvider = requireArg(themeMenuProvider, 3);
    this.walletProvider = requireArg(walletProvider, 4);
    this.analyticsClientProvider = requireArg(analyticsClientProvider, 5);
    this.pieceSetStoreProvider = requireArg(pieceSetStoreProvider, 6);
    this.boardPieceScreenProvider = requireArg(boardPieceScreenProvider, 7);
    this.textureOptionProvider = requireArg(textureOptionProvider, 8);
  }

  /**
   * Returns the value unchanged if it is non-null. Otherwise it throws a NullPointerException
   * whose message MessageFormatter builds from the fixed text and the index.
   */
  public static <T> T requireArg(T type, int index) {
    if (type == null) {
      throw new NullPointerException(
          MessageFormatter.format(
              "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
              index));
    }
    return type;
  }
}
