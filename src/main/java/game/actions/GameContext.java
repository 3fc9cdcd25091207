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
  /**
   * Every field is final and assigned once in the constructor. None is checked for null, so a null
   * argument is stored as null.
   */
  public final AnalyticsLogger platform;
  public final Board.BoardBuilder<TYPE, COORD, DIM> boardFactory;
  /**
   * Target of swipe navigation and of the tile move, select and flag handlers.
   */
  public final CoordinateSource<COORD> coordinateLocator;
  /** The board's selection (a long press selects a cell): the same cursor. */
  public final pieces.PieceSetController selection;
  /**
   * One-shot value: get() before it is set throws. Code that may run earlier should use whenSet,
   * which waits for the value.
   */
  public final ObservableValue<Board<TYPE, COORD, DIM>> boardListeners;
  /**
   * Same one-shot rule as boardListeners.
   */
  public final ObservableValue<BoardInputProcessor> hintListeners;
  public final MoveGeneratorHolder<TYPE, COORD, DIM, MOVE> boardMoves;
  public final GameTimerController<TYPE, COORD, DIM, MOVE> moveRules;
  public final GameRound<TYPE, COORD, DIM, MOVE> pieceRules;
  public final PersistenceBundle<TYPE, COORD, DIM, MOVE> tileRules;
  public final GameAssembly<TYPE, COORD, DIM, MOVE> tileMoves;
  public final GameOutcomeProvider<TYPE, COORD, DIM, MOVE> tileActions;
  public final GameController<TYPE, COORD, DIM, MOVE> tileEffects;
  public final BoardView<TYPE, COORD, DIM> boardTiles;
  public final LayoutStrategy gameEvents;
  /**
   * Receives FlowEvent(7) from DispatchAction mode 0, and GameFlowEvent(1) from
   * DispatchTask after prepareTransition.
   */
  public final EventBus<GameEvent> eventQueue;
  public final EventBus<SecondPlayerEvent> viewQueue;
  /**
   * Its preferences supply the "VIBRATION" flag read by VibrateAction.
   */
  public final Scoreboard storage;
  public final PopupDeps progress;
  public final AssetScreenFactory timer;
  public final BoardLayoutFactory scoreKeeper;
  public final MainMenuFactory_Factory dialogs;
  public final OnlineMenuFactory menus;
  public final BoardRenderer animator;
  public final SetupDependencies audioMixer;
  public final GameScreenFactory inputMapper;
  public final ScalableOption sceneState;
  public final TwoPlayerGameScreenFactory presenter;
  public final MainMenuFactory cameraRig;
  public final GameServiceView analytics;
  public final GameLogger undoStack;
  public final ScreenManager replayStore;
  public final LoggerFactory ratings;
  public final AssetManager assets;
  public final Player preferences;
  public final Provider<TwoPlayerBoardGameSettings> settings;
  /**
   * DispatchAction and PromptInstallAction leave the game by calling exit() on this.
   */
  public final ExitAction soundPlayer;
  /**
   * Same one-shot rule as boardListeners.
   */
  public final ObservableValue<Cache> colorSchemes;
  public final SearchOptions routes;
  public final DialogFactory purchases;
  public final BoardGeometry<COORD, DIM> boardGeometry;
  /**
   * Holds the same set object the caller passed, so later changes to that set show up here.
   */
  public final Set<CoordinateListener> pieceSet;
  public final ScreenCreator playerInfo;
  public final MenuFactory turnTimer;
  public final ChooserFactory chooserFactory;
  public final ThemeChooserDeps networkState;
  public final ScreenDependencies lobbyState;
  public final PageFactory busy;
  public final ProfilePageFactory toasts;
  public final PlayerRegistry tileSet;
  /**
   * show(screen, dialog) on this displays the install prompt.
   */
  public final PieceSetLoader clock;
  /**
   * Compared with Platform.GOOGLE_INSTANT to choose between the install prompt and an immediate
   * exit.
   */
  public final Platform platformKind;
  /**
   * Prompt strings are looked up under the "board_common" group.
   */
  public final LocalizedText localizer;
  /**
   * requestInstall() on this runs when the install prompt is accepted.
   */
  public final InputHandler musicPlayer;
  public final AppPreferences hapticFeedback;
  public final SafeRunner notifications;
  public final ShareComponent viewFactory;
  public final IoFactory ads;
  public final AnalyticsClient rewards;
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
  public final Provider<Boolean> premiumUser;
  public final KeyboardNavigation keyboardNavigation;
  public final ControllerQueue controllerQueue;
  public final Provider<BoardModel<TYPE, COORD, DIM>> boardModels;
  public final Provider<DIM> dimensionProvider;

  /**
   * Parameters do not follow field order: executor sits between viewFactory and ads. Argument
   * lists must match this signature, not the field list.
   */
  public GameContext(final AnalyticsLogger platform, final Board.BoardBuilder<TYPE, COORD, DIM> boardFactory,
                          final CoordinateSource<COORD> coordinateLocator,
                          final ObservableValue<Board<TYPE, COORD, DIM>> boardListeners, final ObservableValue<GestureDetector> gestures,
                          final ObservableValue<BoardInputProcessor> hintListeners, final MoveGeneratorHolder<TYPE, COORD, DIM, MOVE> boardMoves,
                          final GameTimerController<TYPE, COORD, DIM, MOVE> moveRules, final GameRound<TYPE, COORD, DIM, MOVE> pieceRules,
                          final PersistenceBundle<TYPE, COORD, DIM, MOVE> tileRules,
                          final GameAssembly<TYPE, COORD, DIM, MOVE> tileMoves, final GameOutcomeProvider<TYPE, COORD, DIM, MOVE> tileActions,
                          final GameController<TYPE, COORD, DIM, MOVE> tileEffects, final BoardView<TYPE, COORD, DIM> boardTiles,
                          final LayoutStrategy gameEvents,
                          final EventBus<GameEvent> eventQueue, final EventBus<SecondPlayerEvent> viewQueue, final Scoreboard storage,
                          final PopupDeps progress, final AssetScreenFactory timer, final BoardLayoutFactory scoreKeeper,
                          final MainMenuFactory_Factory dialogs, final OnlineMenuFactory menus, final BoardRenderer animator,
                          final SetupDependencies audioMixer, final GameScreenFactory inputMapper, final ScalableOption sceneState,
                          final TwoPlayerGameScreenFactory presenter, final MainMenuFactory cameraRig, final GameServiceView analytics,
                          final GameLogger undoStack, final ScreenManager replayStore, final LoggerFactory ratings,
                          final AssetManager assets, final Player preferences,
                          final Provider<TwoPlayerBoardGameSettings> settings, final ExitAction soundPlayer, final ObservableValue<Cache> colorSchemes,
                          final SearchOptions routes, final DialogFactory purchases,
                          final BoardGeometry<COORD, DIM> boardGeometry, final Set<CoordinateListener> pieceSet,
                          final ScreenCreator playerInfo, final MenuFactory turnTimer,
                          final ChooserFactory chooserFactory, final ThemeChooserDeps networkState,
                          final ScreenDependencies lobbyState, final PageFactory busy, final ProfilePageFactory toasts,
                          final PlayerRegistry tileSet,
                          final PieceSetLoader clock, final Platform platformKind, final LocalizedText localizer, final InputHandler musicPlayer,
                          final AppPreferences hapticFeedback, final SafeRunner notifications,
                          final ShareComponent viewFactory, final Executor executor,
                          final IoFactory ads, final AnalyticsClient rewards,
                          final ProductTier sharing, final EventBus<SecondPlayerEvent> inputEvents,
                          final TaskScheduler scheduler, final AccessLock accessLock, final SoundSettings soundSettings,
                          final SideWidgetsFactory sideWidgetsFactory, final ObservableValue<SideWidgets> sideWidgets,
                          final ReplayMode replayMode, final Provider<Boolean> undoUnlocked, final Provider<Boolean> premiumUser,
                          final KeyboardNavigation keyboardNavigation, final ControllerQueue controllerQueue,
                          final Provider<BoardModel<TYPE, COORD, DIM>> boardModels, final Provider<DIM> dimensionProvider) {
    // Assignment order has no effect, because no assignment here reads another field.
    this.executor = executor;
    this.platform = platform;
    this.boardFactory = boardFactory;
    this.coordinateLocator = coordinateLocator;
    this.selection = coordinateLocator;
    this.boardListeners = boardListeners;
    this.hintListeners = hintListeners;
    this.boardMoves = boardMoves;
    this.moveRules = moveRules;
    this.pieceRules = pieceRules;
    this.tileRules = tileRules;
    this.tileMoves = tileMoves;
    this.tileActions = tileActions;
    this.tileEffects = tileEffects;
    this.boardTiles = boardTiles;
    this.gameEvents = gameEvents;
    this.eventQueue = eventQueue;
    this.viewQueue = viewQueue;
    this.storage = storage;
    this.progress = progress;
    this.timer = timer;
    this.scoreKeeper = scoreKeeper;
    this.dialogs = dialogs;
    this.menus = menus;
    this.animator = animator;
    this.audioMixer = audioMixer;
    this.inputMapper = inputMapper;
    this.sceneState = sceneState;
    this.presenter = presenter;
    this.cameraRig = cameraRig;
    this.analytics = analytics;
    this.undoStack = undoStack;
    this.replayStore = replayStore;
    this.ratings = ratings;
    this.assets = assets;
    this.preferences = preferences;
    this.settings = settings;
    this.soundPlayer = soundPlayer;
    this.colorSchemes = colorSchemes;
    this.routes = routes;
    this.purchases = purchases;
    this.boardGeometry = boardGeometry;
    this.pieceSet = pieceSet;
    this.playerInfo = playerInfo;
    this.turnTimer = turnTimer;
    this.chooserFactory = chooserFactory;
    this.networkState = networkState;
    this.lobbyState = lobbyState;
    this.busy = busy;
    this.toasts = toasts;
    this.tileSet = tileSet;
    this.clock = clock;
    this.platformKind = platformKind;
    this.localizer = localizer;
    this.musicPlayer = musicPlayer;
    this.hapticFeedback = hapticFeedback;
    this.notifications = notifications;
    this.viewFactory = viewFactory;
    this.ads = ads;
    this.rewards = rewards;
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
