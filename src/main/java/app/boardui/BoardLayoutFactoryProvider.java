/*
 * Provider that builds a new BoardLayoutFactory from its fourteen stored providers on each get
 * call. Its own constructor stores the providers without checking them, so a null provider
 * surfaces only when get passes it on and BoardLayoutFactory's checkNotNull throws.
 */
package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.InputHandler;
import app.arcade.Settings;
import app.platform.Platform;
import board.style.BoardStyle;
import com.rensalix.serializable.tile.Dimension;
import javax.inject.Provider;
import events.EventBus;
import events.GameEvent;
import logging.LoggerFactory;
import billing.ProductTier;
import widgets.WidgetFactory;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result to
 * BoardLayoutFactory.
 */
public final class BoardLayoutFactoryProvider
    implements Provider {
  public final Provider<LoggerFactory>
    loggerFactory;
  public final Provider<Platform>
    platform;
  public final Provider<ProductTier>
    productTier;
  public final Provider<WidgetFactory>
    widgetFactory;
  public final Provider<Dimension>
    dimension;
  public final Provider<Settings>
    settings;
  public final Provider<EventBus<GameEvent>>
    eventBus;
  public final Provider<BoardStyle>
    boardStyle;
  public final Provider<BoardPadding>
    padding;
  public final Provider<BoardLayout.LayoutStrategy>
    layoutStrategy;
  public final Provider<BooleanFlag>
    config;
  public final Provider<ModeFlag>
    mode;
  public final Provider<InputHandler>
    inputHandler;
  public final Provider<AnalyticsClient>
    layoutConfig;

  /**
   * Parameter order must match BoardLayoutFactory's, because get passes the fields by position and
   * the null-check indexes follow that position.
   */
  public BoardLayoutFactoryProvider(
    Provider<LoggerFactory>
      loggerFactory,
    Provider<Platform> platform,
    Provider<ProductTier>
      productTier,
    Provider<WidgetFactory>
      widgetFactory,
    Provider<Dimension> dimension,
    Provider<Settings> settings,
    Provider<EventBus<GameEvent>>
      eventBus,
    Provider<BoardStyle>
      boardStyle,
    Provider<BoardPadding> padding,
    Provider<
      BoardLayout.LayoutStrategy>
        layoutStrategy,
    Provider<BooleanFlag> config,
    Provider<ModeFlag> mode,
    Provider<InputHandler>
      inputHandler,
    Provider<AnalyticsClient>
      layoutConfig
  ) {
    this.loggerFactory =
      loggerFactory;
    this.platform = platform;
    this.productTier = productTier;
    this.widgetFactory = widgetFactory;
    this.dimension = dimension;
    this.settings = settings;
    this.eventBus = eventBus;
    this.boardStyle = boardStyle;
    this.padding = padding;
    this.layoutStrategy = layoutStrategy;
    this.config = config;
    this.mode = mode;
    this.inputHandler = inputHandler;
    this.layoutConfig = layoutConfig;
  }

  /**
   * Passes the providers themselves, not their values, so nothing is resolved here; each call
   * yields a distinct factory.
   */
  @Override
  public Object get() {
    return new BoardLayoutFactory(
      loggerFactory,
      platform,
      productTier,
      widgetFactory,
      dimension,
      settings,
      eventBus,
      boardStyle,
      padding,
      layoutStrategy,
      config,
      mode,
      inputHandler,
      layoutConfig
    );
  }
}
