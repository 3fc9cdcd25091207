package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import events.EventBus;
import events.GameEvent;
import widgets.WidgetFactory;

/**
 * Each get() returns a new ThemeChooserDeps over the same eight providers.
 */
public final class ThemeChooserDepsProvider implements jd.a_2 {
  public final jd.a_2<AnalyticsClient> analyticsClientProvider;
  public final jd.a_2<ThemeMenu> themeMenuProvider;
  public final jd.a_2<PieceSetStore> pieceSetStoreProvider;
  public final jd.a_2<BoardPieceScreen> boardPieceScreenProvider;
  public final jd.a_2<BoardTextureOption> textureOptionProvider;
  public final jd.a_2<PieceSetOptions> pieceSetOptionsProvider;
  public final jd.a_2<WidgetFactory> themeProvider;
  public final jd.a_2<EventBus<GameEvent>> eventProvider;

  public ThemeChooserDepsProvider(
      jd.a_2<WidgetFactory> themeProvider,
      jd.a_2<EventBus<GameEvent>> eventProvider,
      jd.a_2<ThemeMenu> themeMenuProvider,
      jd.a_2<PieceSetOptions> pieceSetOptionsProvider,
      jd.a_2<AnalyticsClient> analyticsClientProvider,
      jd.a_2<PieceSetStore> pieceSetStoreProvider,
      jd.a_2<BoardPieceScreen> boardPieceScreenProvider,
      jd.a_2<BoardTextureOption> textureOptionProvider) {
    // Arguments are stored without checks. A null one fails only when get() builds
    // ThemeChooserDeps, which throws with that argument's index.
    this.themeProvider = themeProvider;
    this.eventProvider = eventProvider;
    this.themeMenuProvider = themeMenuProvider;
    this.pieceSetOptionsProvider = pieceSetOptionsProvider;
    this.analyticsClientProvider = analyticsClientProvider;
    this.pieceSetStoreProvider = pieceSetStoreProvider;
    this.boardPieceScreenProvider = boardPieceScreenProvider;
    this.textureOptionProvider = textureOptionProvider;
  }

  @Override
  public Object get() {
    return new ThemeChooserDeps(
        this.themeProvider,
        this.eventProvider,
        this.themeMenuProvider,
        this.pieceSetOptionsProvider,
        this.analyticsClientProvider,
        this.pieceSetStoreProvider,
        this.boardPieceScreenProvider,
        this.textureOptionProvider);
  }
}
