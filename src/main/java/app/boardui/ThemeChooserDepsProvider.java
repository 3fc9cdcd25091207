/*
 * Provider that builds a new ThemeChooserDeps from eight stored providers each time get is called.
 * It stores the providers without checking them, so a null provider is only reported when get runs
 * and ThemeChooserDeps rejects it. Because it implements the raw Provider type, get returns
 * Object, and callers must cast the result to ThemeChooserDeps.
 */
package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import events.EventBus;
import events.GameEvent;
import widgets.WidgetFactory;

public final class ThemeChooserDepsProvider implements javax.inject.Provider {
  public final javax.inject.Provider<AnalyticsClient> analyticsClientProvider;
  public final javax.inject.Provider<ThemeMenu> themeMenuProvider;
  public final javax.inject.Provider<PieceSetStore> pieceSetStoreProvider;
  public final javax.inject.Provider<BoardPieceScreen> boardPieceScreenProvider;
  public final javax.inject.Provider<BoardTextureOption> textureOptionProvider;
  public final javax.inject.Provider<GameView> walletProvider;
  public final javax.inject.Provider<WidgetFactory> widgetFactoryProvider;
  public final javax.inject.Provider<EventBus<GameEvent>> eventProvider;

  public ThemeChooserDepsProvider(
      javax.inject.Provider<WidgetFactory> widgetFactoryProvider,
      javax.inject.Provider<EventBus<GameEvent>> eventProvider,
      javax.inject.Provider<ThemeMenu> themeMenuProvider,
      javax.inject.Provider<GameView> walletProvider,
      javax.inject.Provider<AnalyticsClient> analyticsClientProvider,
      javax.inject.Provider<PieceSetStore> pieceSetStoreProvider,
      javax.inject.Provider<BoardPieceScreen> boardPieceScreenProvider,
      javax.inject.Provider<BoardTextureOption> textureOptionProvider) {
    // Assigned as given; unlike ThemeChooserDeps, this class checks nothing here.
    this.widgetFactoryProvider = widgetFactoryProvider;
    this.eventProvider = eventProvider;
    this.themeMenuProvider = themeMenuProvider;
    this.walletProvider = walletProvider;
    this.analyticsClientProvider = analyticsClientProvider;
    this.pieceSetStoreProvider = pieceSetStoreProvider;
    this.boardPieceScreenProvider = boardPieceScreenProvider;
    this.textureOptionProvider = textureOptionProvider;
  }

  @Override
  public Object get() {
    // Arguments follow the ThemeChooserDeps parameter order, not the field order. Each call
    // returns a new instance that shares the same providers.
    return new ThemeChooserDeps(
        this.widgetFactoryProvider,
        this.eventProvider,
        this.themeMenuProvider,
        this.walletProvider,
        this.analyticsClientProvider,
        this.pieceSetStoreProvider,
        this.boardPieceScreenProvider,
        this.textureOptionProvider);
  }
}
