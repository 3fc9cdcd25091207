package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import events.EventBus;
import events.GameEvent;
import text.MessageFormatter;
import widgets.WidgetFactory;

public final class ThemeChooserDeps {
  public final jd.a_2<AnalyticsClient> analyticsClientProvider;

  public final jd.a_2<ThemeMenu> themeMenuProvider;

  public final jd.a_2<PieceSetStore> pieceSetStoreProvider;

  public final jd.a_2<BoardPieceScreen> boardPieceScreenProvider;

  public final jd.a_2<BoardTextureOption> textureOptionProvider;

  public final jd.a_2<PieceSetOptions> pieceSetOptionsProvider;

  public final jd.a_2<WidgetFactory> themeProvider;

  public final jd.a_2<EventBus<GameEvent>> eventProvider;

  public ThemeChooserDeps(
      jd.a_2<WidgetFactory> themeProvider,
      jd.a_2<EventBus<GameEvent>> eventProvider,
      jd.a_2<ThemeMenu> themeMenuProvider,
      jd.a_2<PieceSetOptions> pieceSetOptionsProvider,
      jd.a_2<AnalyticsClient> analyticsClientProvider,
      jd.a_2<PieceSetStore> pieceSetStoreProvider,
      jd.a_2<BoardPieceScreen> boardPieceScreenProvider,
      jd.a_2<BoardTextureOption> textureOptionProvider) {
    this.themeProvider = requireArg(themeProvider, 1);
    this.eventProvider = requireArg(eventProvider, 2);
    this.themeMenuProvider = requireArg(themeMenuProvider, 3);
    this.pieceSetOptionsProvider = requireArg(pieceSetOptionsProvider, 4);
    this.analyticsClientProvider = requireArg(analyticsClientProvider, 5);
    this.pieceSetStoreProvider = requireArg(pieceSetStoreProvider, 6);
    this.boardPieceScreenProvider = requireArg(boardPieceScreenProvider, 7);
    this.textureOptionProvider = requireArg(textureOptionProvider, 8);
  }

  /**
   * The index in the message is the 1-based parameter position, so 8 means textureOptionProvider.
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
