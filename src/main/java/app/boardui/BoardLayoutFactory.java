/*
 * Holds fourteen providers: one for each type BoardLayout marks @Provided, plus one for an
 * AnalyticsClient. The constructor checks every provider for null, so a missing provider fails as
 * soon as the factory is built, with an exception that names its position.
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

public final class BoardLayoutFactory {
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

  public BoardLayoutFactory(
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
    // Indexes run from 1 to 14 in parameter order, so the number in the exception message
    // identifies which provider was null.
    this.loggerFactory = checkNotNull(
      loggerFactory,
      1
    );
    this.platform =
      checkNotNull(platform, 2);
    this.productTier =
      checkNotNull(productTier, 3);
    this.widgetFactory =
      checkNotNull(widgetFactory, 4);
    this.dimension =
      checkNotNull(dimension, 5);
    this.settings =
      checkNotNull(settings, 6);
    this.eventBus =
      checkNotNull(eventBus, 7);
    this.boardStyle =
      checkNotNull(boardStyle, 8);
    this.padding =
      checkNotNull(padding, 9);
    this.layoutStrategy =
      checkNotNull(layoutStrategy, 10);
    this.config =
      checkNotNull(config, 11);
    this.mode = checkNotNull(mode, 12);
    this.inputHandler =
      checkNotNull(inputHandler, 13);
    this.layoutConfig =
      checkNotNull(layoutConfig, 14);
  }

  public static <T> T checkNotNull(
    T reference,
    int argumentIndex
  ) {
    if (reference == null) {
      throw new NullPointerException(
        "@AutoFactory method "
          + "argument is null but is"
          + " not marked @Nullable. "
          + "Argument index: "
          + argumentIndex
      );
    }
    return reference;
  }
}
