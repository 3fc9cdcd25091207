package game.actions;

import app.analytics.AnalyticsLogger;
import app.arcade.AnalyticsClient;
import app.arcade.AppPreferences;
import app.arcade.InputHandler;
import app.boardui.AssetScreenFactory;
import app.boardui.BoardLayoutFactory;
import app.boardui.ChooserFactory;
import app.boardui.GameScreenFactory;
import app.boardui.MainMenuFactory;
import app.boardui.MainMenuFactory2;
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
import app.component.NetworkClient;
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
import app.board.BoardLayout;

import app.coords.CoordinateListener;
import app.coords.CoordinateSource;

import app.boardview.BoardGeometry;
import app.boardview.BoardRenderer;
import app.boardview.BoardView;

import app.score.Scoreboard;

import app.pieces.PieceSetLoader;

import app.product.ProductTier;

import geometry.Cache;

import app.input.InputProcessor;

import app.dialog.DialogFactory;

import app.logging.LoggerFactory;

import app.io.IoFactory;

import app.log.Logger;

import events.EventBus;
import events.GameEvent;
import events.SecondPlayerEvent;

import util.observable.ObservableValue;

import app.variant.GameVariant;

/**
 * Supplies one fully wired GameContext, built from sixty-one dependencies held here and resolved
 * only when get() runs.
 */
public final class GameProvider<
	TYPE extends GameVariant,
	COORD extends Coordinate,
	DIM extends DimensionType<COORD>,
	MOVE extends PieceMove
	> implements jd.a_2
{

	/**
	 * Each field keeps the holder it was given, not a resolved value, so nothing is fetched while
	 * this object is constructed.
	 */
	public final jd.a_2<AnalyticsLogger> analytics;
	public final jd.a_2<Board.BoardBuilder<TYPE, COORD, DIM>> boardBuilder;
	public final jd.a_2<CoordinateSource<COORD>> coordinateSource;
	public final jd.a_2<ObservableValue<Board<TYPE, COORD, DIM>>> boardHolder;
	public final jd.a_2<ObservableValue<GestureDetector>> gestureDetectorHolder;
	public final jd.a_2<ObservableValue<InputProcessor>> inputHolder;
	public final jd.a_2<MoveGeneratorHolder<TYPE, COORD, DIM, MOVE>> moveGeneratorHolder;
	public final jd.a_2<GameTimerController<TYPE, COORD, DIM, MOVE>> timerController;
	public final jd.a_2<GameRound<TYPE, COORD, DIM, MOVE>> round;
	public final jd.a_2<PersistenceBundle<TYPE, COORD, DIM, MOVE>> persistence;
	public final jd.a_2<GameAssembly<TYPE, COORD, DIM, MOVE>> assembly;
	public final jd.a_2<GameOutcomeProvider<TYPE, COORD, DIM, MOVE>> outcomeProvider;
	public final jd.a_2<GameController<TYPE, COORD, DIM, MOVE>> gameController;
	public final jd.a_2<BoardView<TYPE, COORD, DIM>> boardView;
	public final jd.a_2<BoardLayout> boardLayout;
	public final jd.a_2<EventBus<GameEvent>> gameEvents;
	public final jd.a_2<EventBus<SecondPlayerEvent>> secondPlayerEvents;
	public final jd.a_2<Scoreboard> scoreboard;
	public final jd.a_2<PopupDeps> popupDeps;
	public final jd.a_2<AssetScreenFactory> assetScreenFactory;
	public final jd.a_2<BoardLayoutFactory> boardLayoutFactory;
	public final jd.a_2<MainMenuFactory_Factory> mainMenuFactoryFactory;
	public final jd.a_2<OnlineMenuFactory> onlineMenuFactory;
	public final jd.a_2<BoardRenderer> boardRenderer;
	public final jd.a_2<SetupDependencies> setupDependencies;
	public final jd.a_2<GameScreenFactory> gameScreenFactory;
	public final jd.a_2<ScalableOption> scalableOption;
	public final jd.a_2<MainMenuFactory2> mainMenuFactory2;
	public final jd.a_2<MainMenuFactory> mainMenuFactory;
	public final jd.a_2<GameServiceView> gameServiceView;
	public final jd.a_2<Logger> logger;
	public final jd.a_2<ScreenManager> screenManager;
	public final jd.a_2<LoggerFactory> loggerFactory;
	public final jd.a_2<AssetManager> assetManager;
	public final jd.a_2<Player> player;
	public final jd.a_2<TwoPlayerBoardGameSettings> gameSettings;
	public final jd.a_2<NetworkClient> networkClient;
	public final jd.a_2<ObservableValue<Cache>> cacheHolder;
	public final jd.a_2<SearchOptions> searchOptions;
	public final jd.a_2<DialogFactory> dialogFactory;
	public final jd.a_2<BoardGeometry<COORD, DIM>> boardGeometry;
	public final jd.a_2<Set<CoordinateListener>> coordinateListeners;
	public final jd.a_2<ScreenCreator> screenCreator;
	public final jd.a_2<MenuFactory> menuFactory;
	public final jd.a_2<ChooserFactory> chooserFactory;
	public final jd.a_2<ThemeChooserDeps> themeChooserDeps;
	public final jd.a_2<ScreenDependencies> screenDependencies;
	public final jd.a_2<PageFactory> pageFactory;
	public final jd.a_2<ProfilePageFactory> profilePageFactory;
	public final jd.a_2<PlayerRegistry> playerRegistry;
	public final jd.a_2<PieceSetLoader> pieceSetLoader;
	public final jd.a_2<Platform> platform;
	public final jd.a_2<LocalizedText> localizedText;
	public final jd.a_2<InputHandler> inputHandler;
	public final jd.a_2<AppPreferences> appPreferences;
	public final jd.a_2<SafeRunner> safeRunner;
	public final jd.a_2<ShareComponent> shareComponent;
	public final jd.a_2<Executor> executor;
	public final jd.a_2<IoFactory> ioFactory;
	public final jd.a_2<AnalyticsClient> analyticsClient;
	public final jd.a_2<ProductTier> productTier;

	/**
	 * The parameters must keep the same order as the fields and as the arguments in get(). A new
	 * dependency has to be added in all four places: the fields, these parameters, the assignments
	 * and the call in get().
	 */
	public GameProvider(
		jd.a_2<AnalyticsLogger> analytics,
		jd.a_2<Board.BoardBuilder<TYPE, COORD, DIM>> boardBuilder,
		jd.a_2<CoordinateSource<COORD>> coordinateSource,
		jd.a_2<ObservableValue<Board<TYPE, COORD, DIM>>> boardHolder,
		jd.a_2<ObservableValue<GestureDetector>> gestureDetectorHolder,
		jd.a_2<ObservableValue<InputProcessor>> inputHolder,
		jd.a_2<MoveGeneratorHolder<TYPE, COORD, DIM, MOVE>> moveGeneratorHolder,
		jd.a_2<GameTimerController<TYPE, COORD, DIM, MOVE>> timerController,
		jd.a_2<GameRound<TYPE, COORD, DIM, MOVE>> round,
		jd.a_2<PersistenceBundle<TYPE, COORD, DIM, MOVE>> persistence,
		jd.a_2<GameAssembly<TYPE, COORD, DIM, MOVE>> assembly,
		jd.a_2<GameOutcomeProvider<TYPE, COORD, DIM, MOVE>> outcomeProvider,
		jd.a_2<GameController<TYPE, COORD, DIM, MOVE>> gameController,
		jd.a_2<BoardView<TYPE, COORD, DIM>> boardView,
		jd.a_2<BoardLayout> boardLayout,
		jd.a_2<EventBus<GameEvent>> gameEvents,
		jd.a_2<EventBus<SecondPlayerEvent>> secondPlayerEvents,
		jd.a_2<Scoreboard> scoreboard,
		jd.a_2<PopupDeps> popupDeps,
		jd.a_2<AssetScreenFactory> assetScreenFactory,
		jd.a_2<BoardLayoutFactory> boardLayoutFactory,
		jd.a_2<MainMenuFactory_Factory> mainMenuFactoryFactory,
		jd.a_2<OnlineMenuFactory> onlineMenuFactory,
		jd.a_2<BoardRenderer> boardRenderer,
		jd.a_2<SetupDependencies> setupDependencies,
		jd.a_2<GameScreenFactory> gameScreenFactory,
		jd.a_2<ScalableOption> scalableOption,
		jd.a_2<MainMenuFactory2> mainMenuFactory2,
		jd.a_2<MainMenuFactory> mainMenuFactory,
		jd.a_2<GameServiceView> gameServiceView,
		jd.a_2<Logger> logger,
		jd.a_2<ScreenManager> screenManager,
		jd.a_2<LoggerFactory> loggerFactory,
		jd.a_2<AssetManager> assetManager,
		jd.a_2<Player> player,
		jd.a_2<TwoPlayerBoardGameSettings> gameSettings,
		jd.a_2<NetworkClient> networkClient,
		jd.a_2<ObservableValue<Cache>> cacheHolder,
		jd.a_2<SearchOptions> searchOptions,
		jd.a_2<DialogFactory> dialogFactory,
		jd.a_2<BoardGeometry<COORD, DIM>> boardGeometry,
		jd.a_2<Set<CoordinateListener>> coordinateListeners,
		jd.a_2<ScreenCreator> screenCreator,
		jd.a_2<MenuFactory> menuFactory,
		jd.a_2<ChooserFactory> chooserFactory,
		jd.a_2<ThemeChooserDeps> themeChooserDeps,
		jd.a_2<ScreenDependencies> screenDependencies,
		jd.a_2<PageFactory> pageFactory,
		jd.a_2<ProfilePageFactory> profilePageFactory,
		jd.a_2<PlayerRegistry> playerRegistry,
		jd.a_2<PieceSetLoader> pieceSetLoader,
		jd.a_2<Platform> platform,
		jd.a_2<LocalizedText> localizedText,
		jd.a_2<InputHandler> inputHandler,
		jd.a_2<AppPreferences> appPreferences,
		jd.a_2<SafeRunner> safeRunner,
		jd.a_2<ShareComponent> shareComponent,
        jd.a_2<Executor> executor,
        jd.a_2<IoFactory> ioFactory,
        jd.a_2<AnalyticsClient> analyticsClient,
        jd.a_2<ProductTier> productTier)
    {
		// The assignments are plain copies with no null checks, so a null argument only fails
		// later, when get() calls it.
		this.analytics = analytics;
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
		this.boardLayout = boardLayout;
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
		this.mainMenuFactory2 = mainMenuFactory2;
		this.mainMenuFactory = mainMenuFactory;
		this.gameServiceView = gameServiceView;
		this.logger = logger;
		this.screenManager = screenManager;
		this.loggerFactory = loggerFactory;
		this.assetManager = assetManager;
		this.player = player;
		this.gameSettings = gameSettings;
		this.networkClient = networkClient;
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
	}

	/**
	 * Each call builds a new GameContext and calls get() on every held dependency again. Reusing
	 * one context means keeping the result of a single call.
	 */
	@Override
	public Object get()
    {
		// The arguments are passed by position, so this list has to follow the GameContext
		// constructor's parameter order exactly. Java evaluates them left to right. If one get()
		// throws, the dependencies after it are never asked for and no context is built.
		return new GameContext<>(
			analytics.get(),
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
			boardLayout.get(),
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
			mainMenuFactory2.get(),
			mainMenuFactory.get(),
			gameServiceView.get(),
			logger.get(),
			screenManager.get(),
			loggerFactory.get(),
			assetManager.get(),
			player.get(),
			gameSettings.get(),
			networkClient.get(),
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
            productTier.get());
	}
}
