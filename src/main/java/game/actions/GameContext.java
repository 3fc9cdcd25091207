/*
 * Bundles, in public final fields, the services that a game board screen and its action classes
 * reach through game.context, from the event queue, exit action and install handler to the
 * coordinate locator that the swipe and tile handlers drive. The constructor only copies its
 * arguments into fields and calls nothing, so building a context has no side effects. The
 * ObservableValue fields may still be empty when the context is built and can be filled only once,
 * so code that may run early waits on them with whenSet rather than calling get. Every generic
 * collaborator shares the context's type arguments, so one context serves a single variant,
 * coordinate, dimension and move type.
 */
package game.actions;

import app.analytics.AnalyticsLogger;
import app.arcade.AnalyticsClient;
import app.arcade.AppPreferences;
import app.arcade.InputHandler;
import app.error.SafeRunner;
import app.game.GameAssembly;
import app.game.GameController;
import app.game.GameOutcomeProvider;
import app.game.GameRound;
import app.game.GameTimerController;
import app.game.MoveGeneratorHolder;
import app.game.PersistenceBundle;
import app.games.GameServiceView;
import app.component.ExitAction;
import app.component.ShareComponent;
import app.platform.Platform;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.input.GestureDetector;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import storage.Scoreboard;
import app.layout.BoardGeometry;
import view.BoardRenderer;
import app.board.BoardView;
import pieces.PieceSetLoader;
import billing.ProductTier;
import geometry.Cache;
import app.board.Board;
import app.boardui.BoardLayout.LayoutStrategy;
import input.BoardInputProcessor;
import locale.LocalizedText;
import app.boardui.AssetScreenFactory;
import app.boardui.BoardLayoutFactory;
import app.boardui.ChooserFactory;
import app.boardui.GameScreenFactory;
import app.boardui.MainMenuFactory;
import app.boardui.TwoPlayerGameScreenFactory;
import app.boardui.MainMenuFactory_Factory;
import app.boardui.MenuFactory;
import app.boardui.OnlineMenuFactory;
import app.boardui.PageFactory;
import app.boardui.PlayerRegistry;
import app.boardui.PopupDeps;
import app.boardui.ProfilePageFactory;
import app.boardui.ScreenCreator;
import app.boardui.ScreenDependencies;
import app.boardui.ScreenManager;
import app.boardui.SetupDependencies;
import app.boardui.ThemeChooserDeps;
import input.CoordinateListener;
import coords.CoordinateSource;
import dialogs.DialogFactory;
import app.io.IoFactory;
import logging.LoggerFactory;
import gamelog.GameLogger;
import events.EventBus;
import events.GameEvent;
import events.SecondPlayerEvent;
import util.observable.ObservableValue;
import variant.GameVariant;
import app.game.AccessLock;
import app.game.ControllerQueue;
import app.game.KeyboardNavigation;
import app.game.ReplayMode;
import app.game.TaskScheduler;
import app.model.BoardModel;
import app.sound.SoundSettings;
import board.SideWidgets;
import board.SideWidgetsFactory;
import javax.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Holds the collaborators shared by a game board screen and its actions.
 */
public class GameContext<TYPE extends GameVariant, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
  public final AnalyticsLogger analyticsLogger;
  /**
   * Bound to the same TYPE, COORD and DIM as board and boardView.
   */
  public final Board.BoardBuilder<TYPE, COORD, DIM> boardFactory;
  /**
   * SwipeDirectionHandler calls navigate on this, TileFlagHandler calls flagTile, and
   * TileMoveHandler and TileSelectHandler call moveTile and selectTile with the tapped Coordinate
   * and Point2f; the constructor also stores this same object in selection.
   */
  public final CoordinateSource<COORD> coordinateLocator;
  /** The board's selection (a long press selects a cell): the same cursor. */
  public final pieces.PieceSetController selection;
  /**
   * One-shot slot: set accepts a single non-null value and throws IllegalStateException on a
   * second call, and get throws NullPointerException while it is empty, so readers that may run
   * before the board exists register with whenSet, which runs at once if the board is already
   * there.
   */
  public final ObservableValue<Board<TYPE, COORD, DIM>> board;
  /**
   * Same one-shot rule as board.
   */
  public final ObservableValue<BoardInputProcessor> inputProcessor;
  /**
   * This field and the collaborators down to boardView take the same TYPE, COORD, DIM and MOVE as
   * the context, so the compiler rejects a timer, round or controller built for another variant or
   * move type.
   */
  public final MoveGeneratorHolder<TYPE, COORD, DIM, MOVE> timeControlHolder;
  public final GameTimerController<TYPE, COORD, DIM, MOVE> timeControl;
  public final GameRound<TYPE, COORD, DIM, MOVE> round;
  public final PersistenceBundle<TYPE, COORD, DIM, MOVE> persistence;
  public final GameAssembly<TYPE, COORD, DIM, MOVE> assembly;
  public final GameOutcomeProvider<TYPE, COORD, DIM, MOVE> outcomeProvider;
  public final GameController<TYPE, COORD, DIM, MOVE> controller;
  public final BoardView<TYPE, COORD, DIM> boardView;
  public final LayoutStrategy layoutStrategy;
  /**
   * Receives FlowEvent(7) from DispatchAction mode 0, and GameFlowEvent(1) from
   * DispatchTask after returnToGame.
   */
  public final EventBus<GameEvent> eventQueue;
  /**
   * viewQueue and inputEvents have the same type, EventBus<SecondPlayerEvent>, so passing them in
   * swapped order still compiles; the constructor takes viewQueue right after eventQueue and
   * inputEvents right after sharing.
   */
  public final EventBus<SecondPlayerEvent> viewQueue;
  /**
   * VibrateAction reads storage.preferences.getBoolean("VIBRATION") from this to decide whether to
   * vibrate.
   */
  public final Scoreboard storage;
  public final PopupDeps leaderboardFactory;
  public final AssetScreenFactory splashFactory;
  public final BoardLayoutFactory boardLayoutFactory;
  public final MainMenuFactory_Factory mainMenuFactory;
  public final OnlineMenuFactory onlineMenuFactory;
  public final BoardRenderer boardRenderer;
  public final SetupDependencies newGameFactory;
  public final GameScreenFactory settingsPageFactory;
  public final ScalableOption scaleOption;
  public final TwoPlayerGameScreenFactory twoPlayerFactory;
  public final MainMenuFactory saveLoadFactory;
  public final GameServiceView gameServices;
  public final GameLogger gameLogger;
  public final ScreenManager splashConfig;
  public final LoggerFactory loggerFactory;
  public final AssetManager assets;
  public final Player player;
  /**
   * A Provider, so the settings are obtained each time get() is called rather than fixed when the
   * context is built.
   */
  public final Provider<TwoPlayerBoardGameSettings> settings;
  /**
   * DispatchAction and DispatchTask leave the game by calling exitApp() on this.
   */
  public final ExitAction exitAction;
  /**
   * Same one-shot rule as board.
   */
  public final ObservableValue<Cache> groupSize;
  public final SearchOptions helpOptions;
  public final DialogFactory dialogFactory;
  public final BoardGeometry<COORD, DIM> boardGeometry;
  /**
   * The constructor keeps the caller's Set itself, not a copy, so listeners added to or removed
   * from it later are seen here too.
   */
  public final Set<CoordinateListener> coordinateListeners;
  public final ScreenCreator screenCreator;
  public final MenuFactory helpScreenFactory;
  public final ChooserFactory chooserFactory;
  public final ThemeChooserDeps themeChooserDeps;
  public final ScreenDependencies boardChooserDeps;
  public final PageFactory pieceSetFactory;
  public final ProfilePageFactory profilePageFactory;
  public final PlayerRegistry playerRegistry;
  /**
   * DispatchTask mode 0 passes the screen and the install ConfirmDialog to show on this.
   */
  public final PieceSetLoader dialogPresenter;
  /**
   * DispatchTask mode 0 compares this with Platform.GOOGLE_INSTANT: only that value shows the
   * install question, and any other value calls exitAction.exitApp() at once.
   */
  public final Platform platformKind;
  /**
   * Actions call translate with the group "board_common" and the English phrase, for example "No,
   * exit" and "Yes" for the install dialog buttons.
   */
  public final LocalizedText localizer;
  /**
   * requestInstall() runs when the Yes option of the install dialog fires ResetFlagOrRefreshAction
   * with mode 1; mode 0 of that action clears gestureLocked instead.
   */
  public final InputHandler installHandler;
  public final AppPreferences appPreferences;
  public final SafeRunner safeRunner;
  public final ShareComponent viewFactory;
  public final IoFactory ioFactory;
  public final AnalyticsClient analyticsClient;
  public final ProductTier sharing;
  public final Executor executor;
  /** Touch input published as it arrives (drags), before the board handles it. */
  public final EventBus<SecondPlayerEvent> inputEvents;
  public final TaskScheduler scheduler;
  public final AccessLock accessLock;
  public final SoundSettings soundSettings;
  public final SideWidgetsFactory sideWidgetsFactory;
  /** The side widgets of the current layout, set when the screen is built. */
  public final ObservableValue<SideWidgets> sideWidgets;
  public final ReplayMode replayMode;
  /** Whether undo is unlocked for good (rewarded), and whether the user is premium. */
  public final Provider<Boolean> undoUnlocked;
  /**
   * premiumUser follows undoUnlocked in the constructor with the same Provider<Boolean> type, so
   * swapped arguments compile; both flags are obtained on each get() call rather than fixed at
   * construction.
   */
  public final Provider<Boolean> premiumUser;
  public final KeyboardNavigation keyboardNavigation;
  public final ControllerQueue controllerQueue;
  /**
   * Providers again: a board model or dimension is obtained on each get() call, and whether it is
   * a new instance depends on the binding behind the Provider.
   */
  public final Provider<BoardModel<TYPE, COORD, DIM>> boardModels;
  public final Provider<DIM> dimensionProvider;

  /**
   * Parameters do not follow field order: executor sits between viewFactory and ioFactory. Argument
   * lists must match this signature, not the field list.
   */
  public GameContext(final AnalyticsLogger analyticsLogger, final Board.BoardBuilder<TYPE, COORD, DIM> boardFactory,
                          final CoordinateSource<COORD> coordinateLocator,
                          final ObservableValue<Board<TYPE, COORD, DIM>> board, final ObservableValue<GestureDetector> gestures,
                          final ObservableValue<BoardInputProcessor> inputProcessor, final MoveGeneratorHolder<TYPE, COORD, DIM, MOVE> timeControlHolder,
                          final GameTimerController<TYPE, COORD, DIM, MOVE> timeControl, final GameRound<TYPE, COORD, DIM, MOVE> round,
                          final PersistenceBundle<TYPE, COORD, DIM, MOVE> persistence,
                          final GameAssembly<TYPE, COORD, DIM, MOVE> assembly, final GameOutcomeProvider<TYPE, COORD, DIM, MOVE> outcomeProvider,
                          final GameController<TYPE, COORD, DIM, MOVE> controller, final BoardView<TYPE, COORD, DIM> boardView,
                          final LayoutStrategy layoutStrategy,
                          final EventBus<GameEvent> eventQueue, final EventBus<SecondPlayerEvent> viewQueue, final Scoreboard storage,
                          final PopupDeps leaderboardFactory, final AssetScreenFactory splashFactory, final BoardLayoutFactory boardLayoutFactory,
                          final MainMenuFactory_Factory mainMenuFactory, final OnlineMenuFactory onlineMenuFactory, final BoardRenderer boardRenderer,
                          final SetupDependencies newGameFactory, final GameScreenFactory settingsPageFactory, final ScalableOption scaleOption,
                          final TwoPlayerGameScreenFactory twoPlayerFactory, final MainMenuFactory saveLoadFactory, final GameServiceView gameServices,
                          final GameLogger gameLogger, final ScreenManager splashConfig, final LoggerFactory loggerFactory,
                          final AssetManager assets, final Player player,
                          final Provider<TwoPlayerBoardGameSettings> settings, final ExitAction exitAction, final ObservableValue<Cache> groupSize,
                          final SearchOptions helpOptions, final DialogFactory dialogFactory,
                          final BoardGeometry<COORD, DIM> boardGeometry, final Set<CoordinateListener> coordinateListeners,
                          final ScreenCreator screenCreator, final MenuFactory helpScreenFactory,
                          final ChooserFactory chooserFactory, final ThemeChooserDeps themeChooserDeps,
                          final ScreenDependencies boardChooserDeps, final PageFactory pieceSetFactory, final ProfilePageFactory profilePageFactory,
                          final PlayerRegistry playerRegistry,
                          final PieceSetLoader dialogPresenter, final Platform platformKind, final LocalizedText localizer, final InputHandler installHandler,
                          final AppPreferences appPreferences, final SafeRunner safeRunner,
                          final ShareComponent viewFactory, final Executor executor,
                          final IoFactory ioFactory, final AnalyticsClient analyticsClient,
                          final ProductTier sharing, final EventBus<SecondPlayerEvent> inputEvents,
                          final TaskScheduler scheduler, final AccessLock accessLock, final SoundSettings soundSettings,
                          final SideWidgetsFactory sideWidgetsFactory, final ObservableValue<SideWidgets> sideWidgets,
                          final ReplayMode replayMode, final Provider<Boolean> undoUnlocked, final Provider<Boolean> premiumUser,
                          final KeyboardNavigation keyboardNavigation, final ControllerQueue controllerQueue,
                          final Provider<BoardModel<TYPE, COORD, DIM>> boardModels, final Provider<DIM> dimensionProvider) {
    // No assignment reads another field, so the statement order, with executor first, has no
    // effect; only the parameter order matters to callers.
    this.executor = executor;
    this.analyticsLogger = analyticsLogger;
    this.boardFactory = boardFactory;
    this.coordinateLocator = coordinateLocator;
    // There is no parameter of its own for selection: it receives the coordinateLocator argument,
    // so both final fields always hold one object.
    this.selection = coordinateLocator;
    this.board = board;
    this.inputProcessor = inputProcessor;
    this.timeControlHolder = timeControlHolder;
    this.timeControl = timeControl;
    this.round = round;
    this.persistence = persistence;
    this.assembly = assembly;
    this.outcomeProvider = outcomeProvider;
    this.controller = controller;
    this.boardView = boardView;
    this.layoutStrategy = layoutStrategy;
    this.eventQueue = eventQueue;
    this.viewQueue = viewQueue;
    this.storage = storage;
    this.leaderboardFactory = leaderboardFactory;
    this.splashFactory = splashFactory;
    this.boardLayoutFactory = boardLayoutFactory;
    this.mainMenuFactory = mainMenuFactory;
    this.onlineMenuFactory = onlineMenuFactory;
    this.boardRenderer = boardRenderer;
    this.newGameFactory = newGameFactory;
    this.settingsPageFactory = settingsPageFactory;
    this.scaleOption = scaleOption;
    this.twoPlayerFactory = twoPlayerFactory;
    this.saveLoadFactory = saveLoadFactory;
    this.gameServices = gameServices;
    this.gameLogger = gameLogger;
    this.splashConfig = splashConfig;
    this.loggerFactory = loggerFactory;
    this.assets = assets;
    this.player = player;
    this.settings = settings;
    this.exitAction = exitAction;
    this.groupSize = groupSize;
    this.helpOptions = helpOptions;
    this.dialogFactory = dialogFactory;
    this.boardGeometry = boardGeometry;
    this.coordinateListeners = coordinateListeners;
    this.screenCreator = screenCreator;
    this.helpScreenFactory = helpScreenFactory;
    this.chooserFactory = chooserFactory;
    this.themeChooserDeps = themeChooserDeps;
    this.boardChooserDeps = boardChooserDeps;
    this.pieceSetFactory = pieceSetFactory;
    this.profilePageFactory = profilePageFactory;
    this.playerRegistry = playerRegistry;
    this.dialogPresenter = dialogPresenter;
    this.platformKind = platformKind;
    this.localizer = localizer;
    this.installHandler = installHandler;
    this.appPreferences = appPreferences;
    this.safeRunner = safeRunner;
    this.viewFactory = viewFactory;
    this.ioFactory = ioFactory;
    this.analyticsClient = analyticsClient;
    this.sharing = sharing;
    this.inputEvents = inputEvents;
    this.scheduler = scheduler;
    this.accessLock = accessLock;
    this.soundSettings = soundSettings;
    this.sideWidgetsFactory = sideWidgetsFactory;
    this.sideWidgets = sideWidgets;
    this.replayMode = replayMode;
    this.undoUnlocked = undoUnlocked;
    this.premiumUser = premiumUser;
    this.keyboardNavigation = keyboardNavigation;
    this.controllerQueue = controllerQueue;
    this.boardModels = boardModels;
    this.dimensionProvider = dimensionProvider;
  }

}
