/*
 * Assembles a GameContext from injected javax.inject.Provider instances. The constructor only
 * stores one provider per collaborator in a public final field. get then resolves them and passes
 * the results, by position, to a new GameContext. Each get call builds a fresh context and calls
 * get again on every provider it resolves, so whether collaborators are shared between contexts
 * depends on each provider's own scoping. Because the class implements the raw Provider, get
 * returns Object and callers must cast.
 */
package game.actions;

import app.game.AccessLock;
import app.game.ControllerQueue;
import app.game.KeyboardNavigation;
import app.game.ReplayMode;
import app.game.TaskScheduler;
import app.model.BoardModel;
import app.sound.SoundSettings;
import board.SideWidgets;
import board.SideWidgetsFactory;
import app.analytics.AnalyticsLogger;
import app.arcade.AnalyticsClient;
import app.arcade.AppPreferences;
import app.arcade.InputHandler;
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
import app.component.ExitAction;
import app.component.ShareComponent;
import app.error.SafeRunner;
import app.game.GameAssembly;
import app.game.GameController;
import app.game.GameOutcomeProvider;
import app.game.GameRound;
import app.game.GameTimerController;
import app.game.MoveGeneratorHolder;
import app.game.PersistenceBundle;
import app.games.GameServiceView;
import app.platform.Platform;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.input.GestureDetector;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.Set;
import java.util.concurrent.Executor;

import locale.LocalizedText;

import app.board.Board;
import app.boardui.BoardLayout.LayoutStrategy;

import input.CoordinateListener;
import coords.CoordinateSource;

import app.layout.BoardGeometry;
import view.BoardRenderer;
import app.board.BoardView;

import storage.Scoreboard;

import pieces.PieceSetLoader;

import billing.ProductTier;

import geometry.Cache;

import input.BoardInputProcessor;

import dialogs.DialogFactory;

import logging.LoggerFactory;

import app.io.IoFactory;

import gamelog.GameLogger;

import events.EventBus;
import events.GameEvent;
import events.SecondPlayerEvent;

import util.observable.ObservableValue;

import variant.GameVariant;

/**
 * The bounds tie the types together: DIM must be a DimensionType over the same COORD, and MOVE a
 * PieceMove. This keeps the board, geometry, move-generator, round and controller providers bound
 * to one variant, coordinate, dimension and move type.
 */
public final class GameProvider<
	TYPE extends GameVariant,
	COORD extends Coordinate,
	DIM extends DimensionType<COORD>,
	MOVE extends PieceMove
	> implements javax.inject.Provider
{

	/**
	 * Every field holds a provider, not a value, and the constructor calls get on none of them.
	 * Building a GameProvider therefore creates no collaborators; creation happens only inside
	 * get.
	 */
	public final javax.inject.Provider<AnalyticsLogger> analyticsLogger;
	public final javax.inject.Provider<Board.BoardBuilder<TYPE, COORD, DIM>> boardBuilder;
	public final javax.inject.Provider<CoordinateSource<COORD>> coordinateSource;
	/**
	 * The ObservableValue providers (board, gesture detector, input processor, cache, side
	 * widgets) yield holders. GameContext receives the holder returned by get, not the object
	 * inside it.
	 */
	public final javax.inject.Provider<ObservableValue<Board<TYPE, COORD, DIM>>> boardHolder;
	public final javax.inject.Provider<ObservableValue<GestureDetector>> gestureDetectorHolder;
	public final javax.inject.Provider<ObservableValue<BoardInputProcessor>> inputHolder;
	/**
	 * These providers are generic over all four type parameters, so the move generator, timer,
	 * round, persistence, assembly, outcome and controller all agree on one variant, coordinate,
	 * dimension and move type.
	 */
	public final javax.inject.Provider<MoveGeneratorHolder<TYPE, COORD, DIM, MOVE>> moveGeneratorHolder;
	public final javax.inject.Provider<GameTimerController<TYPE, COORD, DIM, MOVE>> timerController;
	public final javax.inject.Provider<GameRound<TYPE, COORD, DIM, MOVE>> round;
	public final javax.inject.Provider<PersistenceBundle<TYPE, COORD, DIM, MOVE>> persistence;
	public final javax.inject.Provider<GameAssembly<TYPE, COORD, DIM, MOVE>> assembly;
	public final javax.inject.Provider<GameOutcomeProvider<TYPE, COORD, DIM, MOVE>> outcomeProvider;
	public final javax.inject.Provider<GameController<TYPE, COORD, DIM, MOVE>> gameController;
	public final javax.inject.Provider<BoardView<TYPE, COORD, DIM>> boardView;
	public final javax.inject.Provider<LayoutStrategy> layoutStrategy;
	public final javax.inject.Provider<EventBus<GameEvent>> gameEvents;
	/**
	 * secondPlayerEvents and inputEvents have the same type, EventBus<SecondPlayerEvent>. Swapping
	 * them in the constructor call or in the GameContext argument list still compiles, so their
	 * positions must be kept matched by hand.
	 */
	public final javax.inject.Provider<EventBus<SecondPlayerEvent>> secondPlayerEvents;
	public final javax.inject.Provider<Scoreboard> scoreboard;
	public final javax.inject.Provider<PopupDeps> popupDeps;
	public final javax.inject.Provider<AssetScreenFactory> assetScreenFactory;
	public final javax.inject.Provider<BoardLayoutFactory> boardLayoutFactory;
	public final javax.inject.Provider<MainMenuFactory_Factory> mainMenuFactoryFactory;
	public final javax.inject.Provider<OnlineMenuFactory> onlineMenuFactory;
	public final javax.inject.Provider<BoardRenderer> boardRenderer;
	public final javax.inject.Provider<SetupDependencies> setupDependencies;
	public final javax.inject.Provider<GameScreenFactory> gameScreenFactory;
	public final javax.inject.Provider<ScalableOption> scalableOption;
	public final javax.inject.Provider<TwoPlayerGameScreenFactory> twoPlayerGameScreenFactory;
	public final javax.inject.Provider<MainMenuFactory> mainMenuFactory;
	public final javax.inject.Provider<GameServiceView> gameServiceView;
	public final javax.inject.Provider<GameLogger> gameLogger;
	public final javax.inject.Provider<ScreenManager> screenManager;
	public final javax.inject.Provider<LoggerFactory> loggerFactory;
	public final javax.inject.Provider<AssetManager> assetManager;
	public final javax.inject.Provider<Player> player;
	/**
	 * gameSettings is one of five fields that get hands to GameContext as the provider itself,
	 * without calling get on it; the others are undoUnlocked, premiumUser, boardModels and
	 * dimensionProvider.
	 */
	public final javax.inject.Provider<TwoPlayerBoardGameSettings> gameSettings;
	public final javax.inject.Provider<ExitAction> exitAction;
	public final javax.inject.Provider<ObservableValue<Cache>> cacheHolder;
	public final javax.inject.Provider<SearchOptions> searchOptions;
	public final javax.inject.Provider<DialogFactory> dialogFactory;
	public final javax.inject.Provider<BoardGeometry<COORD, DIM>> boardGeometry;
	public final javax.inject.Provider<Set<CoordinateListener>> coordinateListeners;
	public final javax.inject.Provider<ScreenCreator> screenCreator;
	public final javax.inject.Provider<MenuFactory> menuFactory;
	public final javax.inject.Provider<ChooserFactory> chooserFactory;
	public final javax.inject.Provider<ThemeChooserDeps> themeChooserDeps;
	public final javax.inject.Provider<ScreenDependencies> screenDependencies;
	public final javax.inject.Provider<PageFactory> pageFactory;
	public final javax.inject.Provider<ProfilePageFactory> profilePageFactory;
	public final javax.inject.Provider<PlayerRegistry> playerRegistry;
	public final javax.inject.Provider<PieceSetLoader> pieceSetLoader;
	public final javax.inject.Provider<Platform> platform;
	public final javax.inject.Provider<LocalizedText> localizedText;
	public final javax.inject.Provider<InputHandler> inputHandler;
	public final javax.inject.Provider<AppPreferences> appPreferences;
	public final javax.inject.Provider<SafeRunner> safeRunner;
	public final javax.inject.Provider<ShareComponent> shareComponent;
	public final javax.inject.Provider<Executor> executor;
	public final javax.inject.Provider<IoFactory> ioFactory;
	public final javax.inject.Provider<AnalyticsClient> analyticsClient;
	public final javax.inject.Provider<ProductTier> productTier;
	/**
	 * Same type as secondPlayerEvents but a separate provider. Whether both yield one bus depends
	 * on how each was bound.
	 */
	public final javax.inject.Provider<EventBus<SecondPlayerEvent>> inputEvents;
	public final javax.inject.Provider<TaskScheduler> scheduler;
	public final javax.inject.Provider<AccessLock> accessLock;
	public final javax.inject.Provider<SoundSettings> soundSettings;
	public final javax.inject.Provider<SideWidgetsFactory> sideWidgetsFactory;
	public final javax.inject.Provider<ObservableValue<SideWidgets>> sideWidgets;
	public final javax.inject.Provider<ReplayMode> replayMode;
	/**
	 * undoUnlocked and premiumUser are both Provider<Boolean> and sit next to each other in both
	 * argument lists. Swapping them compiles silently and exchanges which flag GameContext sees as
	 * which.
	 */
	public final javax.inject.Provider<Boolean> undoUnlocked;
	public final javax.inject.Provider<Boolean> premiumUser;
	public final javax.inject.Provider<KeyboardNavigation> keyboardNavigation;
	public final javax.inject.Provider<ControllerQueue> controllerQueue;
	/**
	 * Passed to GameContext unresolved, so GameContext gets the provider rather than a BoardModel
	 * instance.
	 */
	public final javax.inject.Provider<BoardModel<TYPE, COORD, DIM>> boardModels;
	/**
	 * A raw Provider with no type argument, so the type of what it supplies is unchecked here. It
	 * is also passed to GameContext unresolved.
	 */
	public final javax.inject.Provider dimensionProvider;

	/**
	 * Parameters follow the field order one for one and are stored without null checks. A null
	 * provider among those that get resolves throws NullPointerException only when get runs. A
	 * null among the five passed unresolved reaches GameContext as null.
	 */
	public GameProvider(
		javax.inject.Provider<AnalyticsLogger> analyticsLogger,
		javax.inject.Provider<Board.BoardBuilder<TYPE, COORD, DIM>> boardBuilder,
		javax.inject.Provider<CoordinateSource<COORD>> coordinateSource,
		javax.inject.Provider<ObservableValue<Board<TYPE, COORD, DIM>>> boardHolder,
		javax.inject.Provider<ObservableValue<GestureDetector>> gestureDetectorHolder,
		javax.inject.Provider<ObservableValue<BoardInputProcessor>> inputHolder,
		javax.inject.Provider<MoveGeneratorHolder<TYPE, COORD, DIM, MOVE>> moveGeneratorHolder,
		javax.inject.Provider<GameTimerController<TYPE, COORD, DIM, MOVE>> timerController,
		javax.inject.Provider<GameRound<TYPE, COORD, DIM, MOVE>> round,
		javax.inject.Provider<PersistenceBundle<TYPE, COORD, DIM, MOVE>> persistence,
		javax.inject.Provider<GameAssembly<TYPE, COORD, DIM, MOVE>> assembly,
		javax.inject.Provider<GameOutcomeProvider<TYPE, COORD, DIM, MOVE>> outcomeProvider,
		javax.inject.Provider<GameController<TYPE, COORD, DIM, MOVE>> gameController,
		javax.inject.Provider<BoardView<TYPE, COORD, DIM>> boardView,
		javax.inject.Provider<LayoutStrategy> layoutStrategy,
		javax.inject.Provider<EventBus<GameEvent>> gameEvents,
		javax.inject.Provider<EventBus<SecondPlayerEvent>> secondPlayerEvents,
		javax.inject.Provider<Scoreboard> scoreboard,
		javax.inject.Provider<PopupDeps> popupDeps,
		javax.inject.Provider<AssetScreenFactory> assetScreenFactory,
		javax.inject.Provider<BoardLayoutFactory> boardLayoutFactory,
		javax.inject.Provider<MainMenuFactory_Factory> mainMenuFactoryFactory,
		javax.inject.Provider<OnlineMenuFactory> onlineMenuFactory,
		javax.inject.Provider<BoardRenderer> boardRenderer,
		javax.inject.Provider<SetupDependencies> setupDependencies,
		javax.inject.Provider<GameScreenFactory> gameScreenFactory,
		javax.inject.Provider<ScalableOption> scalableOption,
		javax.inject.Provider<TwoPlayerGameScreenFactory> twoPlayerGameScreenFactory,
		javax.inject.Provider<MainMenuFactory> mainMenuFactory,
		javax.inject.Provider<GameServiceView> gameServiceView,
		javax.inject.Provider<GameLogger> gameLogger,
		javax.inject.Provider<ScreenManager> screenManager,
		javax.inject.Provider<LoggerFactory> loggerFactory,
		javax.inject.Provider<AssetManager> assetManager,
		javax.inject.Provider<Player> player,
		javax.inject.Provider<TwoPlayerBoardGameSettings> gameSettings,
		javax.inject.Provider<ExitAction> exitAction,
		javax.inject.Provider<ObservableValue<Cache>> cacheHolder,
		javax.inject.Provider<SearchOptions> searchOptions,
		javax.inject.Provider<DialogFactory> dialogFactory,
		javax.inject.Provider<BoardGeometry<COORD, DIM>> boardGeometry,
		javax.inject.Provider<Set<CoordinateListener>> coordinateListeners,
		javax.inject.Provider<ScreenCreator> screenCreator,
		javax.inject.Provider<MenuFactory> menuFactory,
		javax.inject.Provider<ChooserFactory> chooserFactory,
		javax.inject.Provider<ThemeChooserDeps> themeChooserDeps,
		javax.inject.Provider<ScreenDependencies> screenDependencies,
		javax.inject.Provider<PageFactory> pageFactory,
		javax.inject.Provider<ProfilePageFactory> profilePageFactory,
		javax.inject.Provider<PlayerRegistry> playerRegistry,
		javax.inject.Provider<PieceSetLoader> pieceSetLoader,
		javax.inject.Provider<Platform> platform,
		javax.inject.Provider<LocalizedText> localizedText,
		javax.inject.Provider<InputHandler> inputHandler,
		javax.inject.Provider<AppPreferences> appPreferences,
		javax.inject.Provider<SafeRunner> safeRunner,
		javax.inject.Provider<ShareComponent> shareComponent,
        javax.inject.Provider<Executor> executor,
        javax.inject.Provider<IoFactory> ioFactory,
        javax.inject.Provider<AnalyticsClient> analyticsClient,
        javax.inject.Provider<ProductTier> productTier,
        javax.inject.Provider<EventBus<SecondPlayerEvent>> inputEvents,
        javax.inject.Provider<TaskScheduler> scheduler,
        javax.inject.Provider<AccessLock> accessLock,
        javax.inject.Provider<SoundSettings> soundSettings,
        javax.inject.Provider<SideWidgetsFactory> sideWidgetsFactory,
        javax.inject.Provider<ObservableValue<SideWidgets>> sideWidgets,
        javax.inject.Provider<ReplayMode> replayMode,
        javax.inject.Provider<Boolean> undoUnlocked,
        javax.inject.Provider<Boolean> premiumUser,
        javax.inject.Provider<KeyboardNavigation> keyboardNavigation,
        javax.inject.Provider<ControllerQueue> controllerQueue,
        javax.inject.Provider<BoardModel<TYPE, COORD, DIM>> boardModels,
        javax.inject.Provider dimensionProvider)
    {
		this.analyticsLogger = analyticsLogger;
		this.boardBuilder = boardBuilder;
		this.coordinateSource = coordinateSource;
		this.boardHolder = boardHolder;
		this.gestureDetectorHolder = gestureDetectorHolder;
		this.inputHolder = inputHolder;
		this.moveGeneratorHolder = moveGeneratorHolder;
		this.timerController = timerController;
		this.round = round;
		this.persistence = persistence;
		this.assembly = assembly;
		this.outcomeProvider = outcomeProvider;
		this.gameController = gameController;
		this.boardView = boardView;
		this.layoutStrategy = layoutStrategy;
		this.gameEvents = gameEvents;
		this.secondPlayerEvents = secondPlayerEvents;
		this.scoreboard = scoreboard;
		this.popupDeps = popupDeps;
		this.assetScreenFactory = assetScreenFactory;
		this.boardLayoutFactory = boardLayoutFactory;
		this.mainMenuFactoryFactory = mainMenuFactoryFactory;
		this.onlineMenuFactory = onlineMenuFactory;
		this.boardRenderer = boardRenderer;
		this.setupDependencies = setupDependencies;
		this.gameScreenFactory = gameScreenFactory;
		this.scalableOption = scalableOption;
		this.twoPlayerGameScreenFactory = twoPlayerGameScreenFactory;
		this.mainMenuFactory = mainMenuFactory;
		this.gameServiceView = gameServiceView;
		this.gameLogger = gameLogger;
		this.screenManager = screenManager;
		this.loggerFactory = loggerFactory;
		this.assetManager = assetManager;
		this.player = player;
		this.gameSettings = gameSettings;
		this.exitAction = exitAction;
		this.cacheHolder = cacheHolder;
		this.searchOptions = searchOptions;
		this.dialogFactory = dialogFactory;
		this.boardGeometry = boardGeometry;
		this.coordinateListeners = coordinateListeners;
		this.screenCreator = screenCreator;
		this.menuFactory = menuFactory;
		this.chooserFactory = chooserFactory;
		this.themeChooserDeps = themeChooserDeps;
		this.screenDependencies = screenDependencies;
		this.pageFactory = pageFactory;
		this.profilePageFactory = profilePageFactory;
		this.playerRegistry = playerRegistry;
		this.pieceSetLoader = pieceSetLoader;
		this.platform = platform;
		this.localizedText = localizedText;
		this.inputHandler = inputHandler;
		this.appPreferences = appPreferences;
		this.safeRunner = safeRunner;
		this.shareComponent = shareComponent;
		this.executor = executor;
		this.ioFactory = ioFactory;
		this.analyticsClient = analyticsClient;
		this.productTier = productTier;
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

	/**
	 * Each call returns a new GameContext. The declared return type is Object because the
	 * implemented Provider is raw.
	 */
	@Override
	public Object get()
    {
		// Java evaluates arguments left to right, so the providers are invoked in the order
		// listed: analyticsLogger first, dimensionProvider's neighbours last. Any provider whose
		// creation relies on another's side effects depends on this order. If one get throws, the
		// earlier providers have already run and no context is returned. The arguments bind by
		// position to the GameContext constructor, so any reordering must change both sides
		// together.
		return new GameContext<>(
			analyticsLogger.get(),
			boardBuilder.get(),
			coordinateSource.get(),
			boardHolder.get(),
			gestureDetectorHolder.get(),
			inputHolder.get(),
			moveGeneratorHolder.get(),
			timerController.get(),
			round.get(),
			persistence.get(),
			assembly.get(),
			outcomeProvider.get(),
			gameController.get(),
			boardView.get(),
			layoutStrategy.get(),
			gameEvents.get(),
			secondPlayerEvents.get(),
			scoreboard.get(),
			popupDeps.get(),
			assetScreenFactory.get(),
			boardLayoutFactory.get(),
			mainMenuFactoryFactory.get(),
			onlineMenuFactory.get(),
			boardRenderer.get(),
			setupDependencies.get(),
			gameScreenFactory.get(),
			scalableOption.get(),
			twoPlayerGameScreenFactory.get(),
			mainMenuFactory.get(),
			gameServiceView.get(),
			gameLogger.get(),
			screenManager.get(),
			loggerFactory.get(),
			assetManager.get(),
			player.get(),
			gameSettings,
			exitAction.get(),
			cacheHolder.get(),
			searchOptions.get(),
			dialogFactory.get(),
			boardGeometry.get(),
			coordinateListeners.get(),
			screenCreator.get(),
			menuFactory.get(),
			chooserFactory.get(),
			themeChooserDeps.get(),
			screenDependencies.get(),
			pageFactory.get(),
			profilePageFactory.get(),
			playerRegistry.get(),
			pieceSetLoader.get(),
			platform.get(),
			localizedText.get(),
			inputHandler.get(),
			appPreferences.get(),
			safeRunner.get(),
			shareComponent.get(),
            executor.get(),
            ioFactory.get(),
            analyticsClient.get(),
            productTier.get(), inputEvents.get(), scheduler.get(), accessLock.get(), soundSettings.get(),
            sideWidgetsFactory.get(), sideWidgets.get(), replayMode.get(), undoUnlocked, premiumUser,
            keyboardNavigation.get(), controllerQueue.get(), boardModels, dimensionProvider);
	}
}
