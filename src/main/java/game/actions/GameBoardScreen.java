/*
 * Builds the in-game screen of a two-player board game on libGDX and routes all player input and
 * game flow through it. The constructor reads each sub-page's dependencies from its provider,
 * null-checks them, builds the page with the measured group size and registers it with addScreen.
 * Touch gestures, keys and controller buttons are turned into board cells by handleBoardGesture
 * and localToCell, or into focus moves between focusable actors. Navigation methods switch pages
 * with showScreen or popTo and lock the move chooser while the main menu is open. Start, restart,
 * undo, load and online updates go through the shared context and end in refreshView, which
 * rebuilds the piece actors from the board model.
 */
package game.actions;

import app.component.EventHelper;
import app.component.ShareComponent;
import app.component.PostRunTask;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerListener;
import com.badlogic.gdx.controllers.Controllers;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import app.board.Board;
import app.board.BoardContent;
import app.board.BoardView;
import board.SideWidgets;

import app.format.Numbers;

import app.boardui.AppsPage;
import app.boardui.ChooserFactory;
import app.boardui.BoardChooserPage;
import app.boardui.ScreenDependencies;
import app.boardui.BoardLayout;
import app.boardui.BoardLayoutFactory;
import app.boardui.BoardTextureOption;
import app.boardui.Callback;
import app.boardui.DialogWindow;
import app.boardui.LeaderboardData;
import app.boardui.LeaderboardRow;
import app.boardui.LeaderboardScreen;
import app.boardui.PopupDeps;
import app.boardui.MainMenu;
import app.boardui.MainMenuFactory;
import app.boardui.MainMenuFactory_Factory;
import app.boardui.NewGameScreen;
import app.boardui.SetupDependencies;
import app.boardui.OnlineMenu;
import app.boardui.OnlineMenuFactory;
import app.boardui.BoardPieceScreen;
import app.boardui.PieceSetChooser;
import app.boardui.PageFactory;
import app.boardui.ProfilePage;
import app.boardui.ProfilePageFactory;
import app.boardui.SaveLoadPanel;
import app.boardui.Screen;
import app.boardui.ScreenNavigator;
import app.boardui.SettingsPage;
import app.games.GameServiceView;
import app.boardui.ScreenManager;
import app.boardui.SplashScreen;
import app.boardui.AssetScreenFactory;
import app.boardui.ThemeMenu;
import app.boardui.ThemeChooserScreen;
import app.boardui.ThemeChooserDeps;
import app.license.LicenseInfo;
import board.style.BoardStyle;
import app.boardui.TwoPlayerGameScreen;
import app.boardui.TwoPlayerGameScreenFactory;
import app.boardui.BoardPadding;
import app.boardui.BooleanFlag;

import app.arcade.GameCatalog;
import app.arcade.InputHandler;
import app.arcade.Settings;
import app.arcade.PieceSetStore;

import app.dispatch.HandlerTask;
import app.dispatch.MultiCallback;
import app.dispatch.OfferTask;
import app.dispatch.TaskRunnable;

import events.EventBus;
import events.FilteredListener;
import events.GameEvent;
import events.GameFlowEvent;
import events.FlowEvent;
import events.MiscEvent;
import events.NewGameEvent;
import events.NewOnlineGameEvent;
import events.RefreshViewEvent;
import events.ShowLeaderboardByIdEvent;
import events.ShowLeaderboardEvent;
import events.StatusEvent;
import app.events.TouchDragEvent;

import app.game.GameOutcomeProvider;
import app.game.GameRound;
import app.game.MatchController;
import app.game.GameSession;
import app.game.PersistenceBundle;
import app.game.GameAssembly;

import app.assets.AssetLoader;
import billing.ProductTier;
import cells.BoardCells;
import coords.CoordinateSource;
import input.CoordinateListener;
import com.google.common.base.Throwables;
import app.geometry.CellLayout;
import app.geometry.Margin;
import app.geometry.Point2f;
import geometry.Cache;
import app.gestures.CoordinateConsumer;
import app.grid.CellGrid;
import app.images.ImageUtil;
import app.layout.Relayoutable;
import leaderboard.Leaderboard;
import logging.Logger;
import logging.LoggerFactory;
import app.match.GameStateHolder;
import app.model.BoardModel;
import app.model.GridBoardModel;
import ui.view.BoardParams;
import util.observable.ObservableValue;
import app.offers.DismissOfferTask;
import app.online.OnlineMatch;
import app.online.OnlineMatchListener;
import variant.GameVariant;
import app.purchase.PurchaseEvents;
import random.Chance;
import scores.ScoreResult;
import scores.ScoreSource;
import app.render.PieceActor;
import app.results.JoinResult;
import app.results.NoopResult;
import app.results.ReloadResult;
import app.rewards.RewardEvents;
import app.games.SavedGameUpdate;
import app.games.SnapshotData;
import app.sound.SoundSettings;
import app.spacing.GridOffset;
import storage.SlotStorage;
import locale.LocalizedText;
import text.Strings;
import app.tasks.DispatchRunnable;
import app.ui.ConfirmDialog;
import app.widgets.CoordActor;
import focus.Focusable;
import widgets.ButtonWidget;
import prefs.SideNames;
import app.action.GameMode;
import app.arcade.AnalyticsClient;
import app.io.IoFactory;
import app.platform.Platform;
import ads.purchase.OfferIdentifier;
import app.ai.DifficultyList;
import ui.view.Navigator;
import widgets.WidgetFactory;
import app.boardui.GameView;
import app.boardui.KidModeToggle;
import app.boardui.ModeFlag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class GameBoardScreen<TYPE extends GameVariant, COORD extends Coordinate,
		DIM extends DimensionType<COORD>, MOVE extends PieceMove> extends ScreenNavigator
		implements BoardParams, OnlineMatchListener,
		GestureDetector.GestureListener, ControllerListener {


	/**
	 * Shared game services and state: the round, settings, event queue, coordinate locator and
	 * game services are reached through this object.
	 */
	public final GameContext<TYPE, COORD, DIM, MOVE> context;

	public final Logger logger;

	/**
	 * Full-screen image added to the separate background stage; setBackground later swaps only its
	 * texture.
	 */
	public final Image backgroundImage;

	public final Board<TYPE, COORD, DIM> board;

	/**
	 * The page holding the board. Many methods treat "currentScreen() == boardLayout" as the test
	 * that a game is on screen, and they accept board input only then.
	 */
	public final BoardLayout boardLayout;

	public final Screen onlineMenu;

	public final Screen newGameScreen;

	public final SettingsPage settingsPage;

	public final SettingsPage twoPlayerPage;

	public final SaveLoadPanel saveLoadPanel;

	public final ProfilePage profilePage;

	/**
	 * Null when the game services report no leaderboard support; showLeaderboardData and
	 * showLeaderboardScreen check for null before using it.
	 */
	public final LeaderboardScreen leaderboardScreen;

	/**
	 * Null when the splash configuration is disabled.
	 */
	public final SplashScreen splashScreen;

	public final MainMenu mainMenu;

	public final AppsPage appsPage;

	public final ThemeChooserScreen themeChooserScreen;

	public final BoardChooserPage boardChooserPage;

	public final PieceSetChooser pieceSetChooser;

	/**
	 * Null when the help options are disabled.
	 */
	public final Screen helpScreen;

	/**
	 * Where the last unlocked gesture touchDown landed; fling picks its cell from this start
	 * point, not from where the finger left the screen.
	 */
	public float touchStartX;

	public float touchStartY;

	/**
	 * Board zoom captured at every gesture touchDown. pinch multiplies the finger-distance ratio
	 * by it, so a pinch scales from the zoom it began at: starting at 1.5 with fingers going from
	 * 200 to 300 px apart gives 1.5 × 1.5 = 2.25.
	 */
	public float pinchStartZoom = 1.0F;

	/**
	 * Set by pan and pinch. While it is set, tap, longPress, fling, touchDown, touchDragged and
	 * touchUp ignore input. None of the touch handlers clears it; only the tasks scheduled after a
	 * gesture ends do.
	 */
	public boolean gestureLocked = false;

	/**
	 * Start time of the current key press, compared with keyRepeatDelay to tell a long press from
	 * a short one.
	 */
	public long keyPressTime;

	/**
	 * Whether navigateFocus already acted on the current press; keyUp checks it so the same press
	 * is not handled twice.
	 */
	public boolean keyHandled = false;

	/**
	 * Milliseconds a key must be held to count as a long press.
	 */
	public long keyRepeatDelay = 300L;

	/**
	 * Set by a keyDown with controlling true and cleared in keyUp. While it is set, a repeated
	 * keyDown keeps the original keyPressTime.
	 */
	public boolean keyHeld = false;

	/**
	 * Time of the last handled key; handleKeyDown drops any key arriving less than 150 ms later.
	 */
	public long lastInputTime;

	/**
	 * Along with keyboard navigation, lets addFocusableActor register actors; connected and
	 * disconnected keep it current.
	 */
	public boolean controllerConnected = false;

	/**
	 * Coordinate of the last focused board cell. refreshView does not clear it and posts it with
	 * its refresh event.
	 */
	public COORD focusedCoord = null;


	/**
	 * Set at the start of every performUndo. requestUndo compares the current time with it, so the
	 * first undo after launch, when it is still 0, never shows the offer dialog.
	 */
	public long lastUndoRequest = 0L;



	/**
	 * The order of construction matters: the group size goes into the context before the side
	 * widgets are made, the board exists before BoardLayout takes it, and mainMenu is assigned
	 * before updateMuteLabel runs. initialized is set and the event subscriptions are made only
	 * after every page has been added.
	 */
	public GameBoardScreen(GameContext<TYPE, COORD, DIM, MOVE> context, Viewport viewport,
						   DIM viewSize, Margin margin, Stage backgroundStage) {
		super(context.loggerFactory, context.analyticsLogger, viewport, margin);

		this.context = context;
		this.logger = context.loggerFactory.create(GameBoardScreen.class);
		// Size of screenGroup as set up by the super constructor. Every page is built with this
		// value, and initScreen measures again and lays out every registered page.
		Cache mainGroupSize = BoardCells.measure(screenGroup);

		context.groupSize.set(mainGroupSize);

		SideWidgets sideWidgets = context.sideWidgetsFactory.create(mainGroupSize);
		context.sideWidgets.set(sideWidgets);

		// Loaded through AssetLoader from the shared asset manager.
		Texture backgroundTexture = AssetLoader.load(this.logger, context.assets, "background.jpg", Texture.class);
		backgroundImage = new Image(backgroundTexture) {
			@Override
			public String toString() {
				return "Background";
			}
		};
		backgroundImage.setFillParent(true);
		backgroundImage.setScaling(Scaling.fill);
		backgroundStage.addActor(backgroundImage);
		// toBack puts the image behind any actors already on the background stage.
		backgroundImage.toBack();


		// Created before the layout, because BoardLayout takes the board as a constructor
		// argument.
		board = context.boardFactory.create(viewSize);
		context.board.set(board);


		// Each BoardLayout dependency is read from its factory provider and null-checked before
		// construction. This screen, the measured size, the board and the side widgets are passed
		// in directly.
		BoardLayoutFactory layoutFactory = context.boardLayoutFactory;
		LoggerFactory layoutLoggerFactory = layoutFactory.loggerFactory.get();
		BoardLayoutFactory.checkNotNull(layoutLoggerFactory, 1);
		Platform layoutPlatform = layoutFactory.platform.get();
		BoardLayoutFactory.checkNotNull(layoutPlatform, 2);
		ProductTier layoutProductTier = layoutFactory.productTier.get();
		BoardLayoutFactory.checkNotNull(layoutProductTier, 3);
		WidgetFactory layoutWidgets = layoutFactory.widgetFactory.get();
		BoardLayoutFactory.checkNotNull(layoutWidgets, 4);
		Dimension layoutDimension = layoutFactory.dimension.get();
		BoardLayoutFactory.checkNotNull(layoutDimension, 5);
		Settings layoutSettings = layoutFactory.settings.get();
		BoardLayoutFactory.checkNotNull(layoutSettings, 6);
		// platform is read a second time for a separate constructor argument.
		Platform layoutPlatform2 = layoutFactory.platform.get();
		BoardLayoutFactory.checkNotNull(layoutPlatform2, 7);
		EventBus<GameEvent> layoutEvents = layoutFactory.eventBus.get();
		BoardLayoutFactory.checkNotNull(layoutEvents, 8);
		BoardStyle boardStyle = layoutFactory.boardStyle.get();
		BoardLayoutFactory.checkNotNull(boardStyle, 9);
		BoardPadding boardPadding = layoutFactory.padding.get();
		BoardLayoutFactory.checkNotNull(boardPadding, 10);
		BoardLayout.LayoutStrategy layoutStrategy = layoutFactory.layoutStrategy.get();
		BoardLayoutFactory.checkNotNull(layoutStrategy, 11);
		BooleanFlag layoutFlag = layoutFactory.config.get();
		BoardLayoutFactory.checkNotNull(layoutFlag, 12);
		ModeFlag layoutMode = layoutFactory.mode.get();
		BoardLayoutFactory.checkNotNull(layoutMode, 13);
		InputHandler layoutInputHandler = layoutFactory.inputHandler.get();
		BoardLayoutFactory.checkNotNull(layoutInputHandler, 14);
		BoardLayoutFactory.checkNotNull(layoutFactory.layoutConfig.get(), 15);
		BoardLayoutFactory.checkNotNull(board, 18);
		BoardLayoutFactory.checkNotNull(sideWidgets, 19);
		boardLayout = new BoardLayout(layoutLoggerFactory, layoutPlatform, layoutProductTier, layoutWidgets, layoutDimension,
				layoutSettings, layoutPlatform2, layoutEvents, boardStyle, boardPadding, layoutStrategy, layoutFlag,
				layoutMode, layoutInputHandler, this, mainGroupSize, board, sideWidgets);
		// addScreen registers the page; initScreen later calls layout on every registered page.
		addScreen(boardLayout);


		// Same pattern for the main menu: each provider value is read and null-checked, then the
		// menu gets this screen as its navigator target.
		MainMenuFactory_Factory menuFactory = context.mainMenuFactory;
		LocalizedText menuStrings = menuFactory.localizerProvider.get();
		MainMenuFactory.checkNotNull(menuStrings, 1);
		WidgetFactory menuWidgets = menuFactory.uiFactoryProvider.get();
		MainMenuFactory.checkNotNull(menuWidgets, 2);
		Platform menuPlatform = menuFactory.platformProvider.get();
		MainMenuFactory.checkNotNull(menuPlatform, 3);
		Navigator menuNavigator = menuFactory.navigatorProvider.get();
		MainMenuFactory.checkNotNull(menuNavigator, 4);
		GameMode gameMode = menuFactory.gameModeProvider.get();
		MainMenuFactory.checkNotNull(gameMode, 5);
		ProductTier menuProductTier = menuFactory.editionProvider.get();
		MainMenuFactory.checkNotNull(menuProductTier, 6);
		LoggerFactory menuLoggerFactory = menuFactory.loggerFactoryProvider.get();
		MainMenuFactory.checkNotNull(menuLoggerFactory, 7);
		MainMenu.FeatureFlags featureFlags = menuFactory.featureFlagsProvider.get();
		MainMenuFactory.checkNotNull(featureFlags, 8);
		SearchOptions searchOptions = menuFactory.promoProvider.get();
		MainMenuFactory.checkNotNull(searchOptions, 9);
		MainMenu.Visibility menuVisibility = menuFactory.visibilityProvider.get();
		MainMenuFactory.checkNotNull(menuVisibility, 10);
		MainMenu.SaveState saveState = menuFactory.saveStateProvider.get();
		MainMenuFactory.checkNotNull(saveState, 11);
		MainMenu.ButtonConfig buttonConfig = menuFactory.shareConfigProvider.get();
		MainMenuFactory.checkNotNull(buttonConfig, 12);
		KidModeToggle kidModeToggle = menuFactory.kidModeToggleProvider.get();
		MainMenuFactory.checkNotNull(kidModeToggle, 13);
		GameView menuWallet = menuFactory.walletProvider.get();
		MainMenuFactory.checkNotNull(menuWallet, 14);
		DifficultyList difficultyList = menuFactory.difficultiesProvider.get();
		MainMenuFactory.checkNotNull(difficultyList, 15);
		ModeFlag menuMode = menuFactory.modeFlagProvider.get();
		MainMenuFactory.checkNotNull(menuMode, 16);
		OfferIdentifier tutorialState = menuFactory.storeProvider.get();
		MainMenuFactory.checkNotNull(tutorialState, 17);
		IoFactory rewardService = menuFactory.iapProvider.get();
		MainMenuFactory.checkNotNull(rewardService, 18);
		EventBus<GameEvent> menuEvents = menuFactory.eventBusProvider.get();
		MainMenuFactory.checkNotNull(menuEvents, 19);
		AnalyticsClient menuRewards = menuFactory.featureLockProvider.get();
		MainMenuFactory.checkNotNull(menuRewards, 20);
		PurchaseManager purchaseManager = menuFactory.purchaseManagerProvider.get();
		MainMenuFactory.checkNotNull(purchaseManager, 21);
		MainMenuFactory.checkNotNull(menuFactory.overlayProvider.get(), 22);
		Locale locale = menuFactory.localeProvider.get();
		MainMenuFactory.checkNotNull(locale, 23);
		mainMenu = new MainMenu(menuStrings, menuWidgets, menuPlatform, menuNavigator, gameMode, menuProductTier,
				menuLoggerFactory, featureFlags, searchOptions, menuVisibility, saveState, buttonConfig, kidModeToggle, menuWallet,
				difficultyList, menuMode, tutorialState, rewardService, menuEvents, menuRewards, purchaseManager, locale,
				this, mainGroupSize);
		// Sets the mute button text from the stored preference before the menu is first shown.
		updateMuteLabel();
		addScreen(mainMenu);


		OnlineMenuFactory onlineMenuFactory = context.onlineMenuFactory;
		LocalizedText onlineStrings = onlineMenuFactory.stringsProvider.get();
		OnlineMenuFactory.checkNotNull(onlineStrings, 1);
		WidgetFactory onlineWidgets = onlineMenuFactory.widgetFactoryProvider.get();
		OnlineMenuFactory.checkNotNull(onlineWidgets, 2);
		// The online menu needs only strings and widgets besides this screen and the size.
		onlineMenu = new OnlineMenu(onlineStrings, onlineWidgets, this, mainGroupSize);
		addScreen(onlineMenu);


		SetupDependencies newGameFactory = context.newGameFactory;
		LocalizedText newGameStrings = newGameFactory.stringsProvider.get();
		SetupDependencies.checkNotNull(newGameStrings, 1);
		WidgetFactory newGameWidgets = newGameFactory.widgetsProvider.get();
		SetupDependencies.checkNotNull(newGameWidgets, 2);
		newGameScreen = new NewGameScreen(newGameStrings, newGameWidgets, this, mainGroupSize);
		addScreen(newGameScreen);

		// The one-player settings page comes from a factory method, with no separate provider
		// checks here.
		settingsPage = context.settingsPageFactory.create(this, mainGroupSize);
		addScreen(settingsPage);

		TwoPlayerGameScreenFactory twoPlayerFactory = context.twoPlayerFactory;
		LocalizedText twoPlayerStrings = twoPlayerFactory.stringsProvider.get();
		TwoPlayerGameScreenFactory.checkNotNull(twoPlayerStrings, 1);
		WidgetFactory twoPlayerWidgets = twoPlayerFactory.widgetFactoryProvider.get();
		TwoPlayerGameScreenFactory.checkNotNull(twoPlayerWidgets, 2);
		SideNames twoPlayerPreferences = twoPlayerFactory.preferencesProvider.get();
		TwoPlayerGameScreenFactory.checkNotNull(twoPlayerPreferences, 3);
		LicenseInfo billingService = twoPlayerFactory.licenseProvider.get();
		TwoPlayerGameScreenFactory.checkNotNull(billingService, 4);
		twoPlayerPage = new TwoPlayerGameScreen(twoPlayerStrings, twoPlayerWidgets, twoPlayerPreferences, billingService,
				this, mainGroupSize);
		addScreen(twoPlayerPage);


		// The save/load panel's providers sit on a factory field of MainMenuFactory type, and its
		// checkNotNull does the null checks.
		MainMenuFactory saveLoadFactory = context.saveLoadFactory;
		SlotStorage slotStorage = saveLoadFactory.slotStorageProvider.get();
		MainMenuFactory.checkNotNull(slotStorage, 1);
		WidgetFactory saveLoadWidgets = saveLoadFactory.buttonFactoryProvider.get();
		MainMenuFactory.checkNotNull(saveLoadWidgets, 2);
		LocalizedText saveLoadStrings = saveLoadFactory.stringsProvider.get();
		MainMenuFactory.checkNotNull(saveLoadStrings, 3);
		Platform saveLoadPlatform = saveLoadFactory.platformProvider.get();
		MainMenuFactory.checkNotNull(saveLoadPlatform, 4);
		saveLoadPanel = new SaveLoadPanel(slotStorage, saveLoadWidgets, saveLoadStrings, saveLoadPlatform, this, mainGroupSize);
		addScreen(saveLoadPanel);


		ProfilePageFactory profileFactory = context.profilePageFactory;
		WidgetFactory profileWidgets = profileFactory.uiBuilder.get();
		ProfilePageFactory.checkNotNull(profileWidgets, 1);
		GameServiceView profileServices = profileFactory.viewProvider.get();
		ProfilePageFactory.checkNotNull(profileServices, 2);
		ProfilePageFactory.checkNotNull(profileFactory.eventBus.get(), 3);
		ScoreSource scoreSource = profileFactory.scoreSourceProvider.get();
		ProfilePageFactory.checkNotNull(scoreSource, 4);
		GameView profileWallet = profileFactory.gameViewProvider.get();
		ProfilePageFactory.checkNotNull(profileWallet, 5);
		Platform profilePlatform = profileFactory.platformProvider.get();
		ProfilePageFactory.checkNotNull(profilePlatform, 6);
		MainMenu.ButtonConfig profileButtonConfig = profileFactory.shareConfigProvider.get();
		ProfilePageFactory.checkNotNull(profileButtonConfig, 7);
		profilePage = new ProfilePage(profileWidgets, profileServices, scoreSource, profileWallet, profilePlatform, profileButtonConfig,
				this, mainGroupSize);
		addScreen(profilePage);


		// A generic dialog page that is registered but kept in no field.
		addScreen(new DialogWindow(this, mainGroupSize));

		// Optional page: the final field has to be assigned on both branches, so it is null when
		// the splash is off.
		ScreenManager splashConfig = context.splashConfig;
		if (splashConfig.enabled) {
			AssetScreenFactory splashFactory = context.splashFactory;
			LoggerFactory splashLoggerFactory = splashFactory.loggerProvider.get();
			AssetScreenFactory.checkNotNull(splashLoggerFactory, 1);
			AssetManager assetManager = splashFactory.assetsProvider.get();
			AssetScreenFactory.checkNotNull(assetManager, 2);
			splashScreen = new SplashScreen(splashLoggerFactory, assetManager, mainGroupSize, splashConfig);
			addScreen(splashScreen);
		} else {
			splashScreen = null;
		}

		// The leaderboard page is built only when the game services support leaderboards.
		if (context.gameServices.supportsLeaderboards()) {
			PopupDeps leaderboardFactory = context.leaderboardFactory;
			WidgetFactory leaderboardWidgets = leaderboardFactory.widgetFactoryProvider.get();
			PopupDeps.requireArg(leaderboardWidgets, 1);
			PopupDeps.requireArg(leaderboardFactory.stringsProvider.get(), 2);
			PopupDeps.requireArg(leaderboardFactory.platformProvider.get(), 3);
			GameServiceView leaderboardServices = leaderboardFactory.gameServiceViewProvider.get();
			PopupDeps.requireArg(leaderboardServices, 4);
			leaderboardScreen = new LeaderboardScreen(leaderboardWidgets, leaderboardServices, this, mainGroupSize);
			addScreen(leaderboardScreen);
		} else {
			leaderboardScreen = null;
		}


		// Apps page, built from the game catalog and settings.
		ChooserFactory appsFactory = context.chooserFactory;
		WidgetFactory appsWidgets = appsFactory.uiFactory.get();
		ChooserFactory.requireNonNull(appsWidgets, 1);
		ChooserFactory.requireNonNull(appsFactory.stringsProvider.get(), 2);
		Platform appsPlatform = appsFactory.platformProvider.get();
		ChooserFactory.requireNonNull(appsPlatform, 3);
		GameCatalog arcadeCatalog = appsFactory.gameCatalogProvider.get();
		ChooserFactory.requireNonNull(arcadeCatalog, 4);
		Settings appsSettings = appsFactory.settingsProvider.get();
		ChooserFactory.requireNonNull(appsSettings, 5);
		appsPage = new AppsPage(appsWidgets, appsPlatform, arcadeCatalog, appsSettings, this, mainGroupSize);
		addScreen(appsPage);


		// Board chooser page, using the wallet, analytics client and piece-set store.
		ScreenDependencies boardChooserFactory = context.boardChooserDeps;
		WidgetFactory boardChooserWidgets = boardChooserFactory.widgetFactoryProvider.get();
		ScreenDependencies.checkNotNull(boardChooserWidgets, 1);
		EventBus<GameEvent> boardChooserEvents = boardChooserFactory.eventBus.get();
		ScreenDependencies.checkNotNull(boardChooserEvents, 2);
		BoardTextureOption textureOption = boardChooserFactory.textureOptionProvider.get();
		ScreenDependencies.checkNotNull(textureOption, 3);
		GameView boardChooserWallet = boardChooserFactory.walletProvider.get();
		ScreenDependencies.checkNotNull(boardChooserWallet, 4);
		AnalyticsClient boardChooserRewards = boardChooserFactory.analyticsClientProvider.get();
		ScreenDependencies.checkNotNull(boardChooserRewards, 5);
		PieceSetStore boardChooserStore = boardChooserFactory.pieceSetStoreProvider.get();
		ScreenDependencies.checkNotNull(boardChooserStore, 6);
		boardChooserPage = new BoardChooserPage(boardChooserWidgets, boardChooserEvents, textureOption, boardChooserWallet,
				boardChooserRewards, boardChooserStore, this, mainGroupSize);
		addScreen(boardChooserPage);


		// Piece-set chooser, built from the same kinds of dependencies as the board chooser.
		PageFactory pieceSetFactory = context.pieceSetFactory;
		WidgetFactory pieceSetWidgets = pieceSetFactory.uiBuilder.get();
		PageFactory.checkNotNull(pieceSetWidgets, 1);
		EventBus<GameEvent> pieceSetEvents = pieceSetFactory.eventBus.get();
		PageFactory.checkNotNull(pieceSetEvents, 2);
		BoardPieceScreen pieceScreen = pieceSetFactory.pieceScreen.get();
		PageFactory.checkNotNull(pieceScreen, 3);
		GameView pieceSetWallet = pieceSetFactory.gameView.get();
		PageFactory.checkNotNull(pieceSetWallet, 4);
		AnalyticsClient pieceSetRewards = pieceSetFactory.analyticsClient.get();
		PageFactory.checkNotNull(pieceSetRewards, 5);
		PieceSetStore pieceSetStore = pieceSetFactory.pieceSetStore.get();
		PageFactory.checkNotNull(pieceSetStore, 6);
		pieceSetChooser = new PieceSetChooser(pieceSetWidgets, pieceSetEvents, pieceScreen, pieceSetWallet, pieceSetRewards,
				pieceSetStore, this, mainGroupSize);
		addScreen(pieceSetChooser);


		// Theme chooser. requireArg returns its argument, so the last two dependencies are checked
		// and assigned in one step.
		ThemeChooserDeps themeFactory = context.themeChooserDeps;
		WidgetFactory themeWidgets = themeFactory.widgetFactoryProvider.get();
		ThemeChooserDeps.requireArg(themeWidgets, 1);
		EventBus<GameEvent> themeEvents = themeFactory.eventProvider.get();
		ThemeChooserDeps.requireArg(themeEvents, 2);
		ThemeMenu themeCatalog = themeFactory.themeMenuProvider.get();
		ThemeChooserDeps.requireArg(themeCatalog, 3);
		GameView themeWallet = themeFactory.walletProvider.get();
		ThemeChooserDeps.requireArg(themeWallet, 4);
		AnalyticsClient themeRewards = themeFactory.analyticsClientProvider.get();
		ThemeChooserDeps.requireArg(themeRewards, 5);
		PieceSetStore themeStore = themeFactory.pieceSetStoreProvider.get();
		ThemeChooserDeps.requireArg(themeStore, 6);
		BoardPieceScreen themePieces = ThemeChooserDeps.requireArg(themeFactory.boardPieceScreenProvider.get(), 7);
		BoardTextureOption themeTextures = ThemeChooserDeps.requireArg(themeFactory.textureOptionProvider.get(), 8);
		themeChooserScreen = new ThemeChooserScreen(themeWidgets, themeEvents, themeCatalog, themeWallet, themeRewards,
				themeStore, themePieces, themeTextures, this, mainGroupSize);
		addScreen(themeChooserScreen);

		// Help page, built only when the help options are enabled.
		if (context.helpOptions.enabled) {
			helpScreen = context.helpScreenFactory.create(this, mainGroupSize);
			addScreen(helpScreen);
		} else {
			helpScreen = null;
		}




		// The screen creator can add further pages after all the built-in ones exist.
		context.screenCreator.create(this, mainGroupSize);

		logger.info("No custom settings screen");

		// Set only after every page is registered.
		initialized = true;

		// Subscribes to purchase-update and reward-granted events with callbacks into this screen,
		// after all pages exist.
		context.eventQueue.subscribe(new FilteredListener(PurchaseEvents.UPDATED, new DispatchTask(this, 2)));
		context.eventQueue.subscribe(new FilteredListener(RewardEvents.GRANTED, new DispatchAction(this, 0)));

		// Controller status starts false; connected() sets it once a controller appears.
		try {
			this.controllerConnected = false;
			logger.info("Game controller not detected");
		} catch (RuntimeException e2) {
			logger.info("Fail to determine game controller status %s stack trace %s", e2.getMessage(), Throwables.getStackTraceAsString(e2));
		}
	}

	/**
	 * Clears the coordinate locator, but only while the board accepts pan and zoom.
	 */
	public final void hideCursor() {
		if (isBoardInteractive()) {
			context.coordinateLocator.clear();
		}
	}

	/**
	 * Board input is blocked unless the board page is current and no Dialog actor is on the stage.
	 * Otherwise the screen point is converted to board-local space and mapped to a cell. With
	 * alwaysNotify the action also runs for off-board points, receiving a null coordinate. Returns
	 * true only when a cell was hit, so callers fall back to normal stage handling for everything
	 * else.
	 */
	public final boolean handleBoardGesture(float x, float y, CoordinateConsumer<COORD, Point2f> action, boolean alwaysNotify) {
		boolean blocked;
		if (currentScreen() == boardLayout) {
			blocked = false;
			for (Actor actor : getActors()) {
				if (actor instanceof Dialog) {
					blocked = true;
					break;
				}
			}
		} else {
			blocked = true;
		}
		if (!blocked) {
			Vector2 point = new Vector2(x, y);
			// screenToLocalCoordinates converts the vector and returns it; the local point is also
			// passed to the action.
			point = board.screenToLocalCoordinates(point);
			COORD currentCoord = localToCell(point);
			if (alwaysNotify || currentCoord != null) {
				action.accept(currentCoord, new Point2f(point.x, point.y));
			}
			if (currentCoord != null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The same cell mapping as handleBoardGesture, without the page and dialog checks; pan and
	 * pinch use it to test whether a finger is on the board.
	 */
	public final COORD screenToCell(int x, int y) {
		Vector2 point = new Vector2(x, y);
		point = board.screenToLocalCoordinates(point);
		return localToCell(point);
	}

	// Maps a board-local point to a cell; points slightly past the outer edges snap to the border cells.
	public final COORD localToCell(Vector2 point) {
		// A NaN coordinate on either axis yields null.
		boolean xIsNaN = Float.isNaN(point.x);
		Cell cell = null;
		if (!xIsNaN && !Float.isNaN(point.y)) {
			float x = point.x;
			float y = point.y;
			Board<TYPE, COORD, DIM> currentBoard = board;
			// The accepted box starts at the board position minus its padding, converted to local
			// space. Its size is the padded board size divided by zoom: width 800, padding 20 and
			// zoom 2 give (40 + 800) / 2 = 420.
			Vector2 origin = currentBoard.parentToLocalCoordinates(new Vector2(
					currentBoard.getX() - currentBoard.horizontalPadding(),
					currentBoard.getY() - currentBoard.verticalPadding()));
			float originX = origin.x;
			float originY = origin.y;
			float width = currentBoard.getWidth();
			float zoomedWidth = (currentBoard.horizontalPadding() * 2.0F + width) / currentBoard.zoom;
			float height = currentBoard.getHeight();
			float zoomedHeight = (currentBoard.verticalPadding() * 2.0F + height) / currentBoard.zoom;
			int column = 0;
			boolean inside = originX <= x && x <= originX + zoomedWidth && originY <= y && y <= originY + zoomedHeight;
			// Points outside the padded box return null before any cell arithmetic.
			if (!inside) {
				return null;
			}
			BoardView boardView = (BoardView) board;
			CellLayout cellLayout = boardView.cellLayout;
			Cache cellSize = cellLayout.cellSize;
			float cellWidth = cellSize.width;
			GridOffset offset = cellLayout.offset;
			// Grid offsets are counted in half cells: a columnOffset of 1 with 60-wide cells moves
			// the column origin by 30.
			float offsetX = offset.columnOffset * cellWidth / 2.0F;
			float cellHeight = cellSize.height;
			float rowPosition = (y - offset.rowOffset * cellHeight / 2.0F) / cellHeight;
			float columnPosition = (x - offsetX) / cellWidth;
			// Math.floor makes positions just below zero give -1, where a plain cast would round
			// them to 0.
			int row = (int) Math.floor(rowPosition);
			int flooredColumn = (int) Math.floor(columnPosition);
			// Snap zone: a row position from rows to rows + 0.4 becomes the last row, and one from
			// -0.4 to 0 becomes row 0. With 8 rows, 8.3 gives row 7, while 8.5 gives row 8, which
			// isInside rejects.
			if (rowPosition >= boardView.dimension.getNumberOfRows() && rowPosition <= boardView.dimension.getNumberOfRows() + 0.4F) {
				row = boardView.dimension.getNumberOfRows() - 1;
			} else if (-0.4F <= rowPosition && rowPosition <= 0.0F) {
				row = 0;
			}
			// column starts at 0 and keeps it for positions from -0.4 to 0. The top snap mirrors
			// the row case, and every other position takes the floored value.
			if (columnPosition >= boardView.dimension.getNumberOfColumns() && columnPosition <= boardView.dimension.getNumberOfColumns() + 0.4F) {
				column = boardView.dimension.getNumberOfColumns() - 1;
			} else if (!(-0.4F <= columnPosition) || !(columnPosition <= 0.0F)) {
				column = flooredColumn;
			}
			Cell candidate = Cell.of(row, column);
			// Final bounds check: anything outside the grid beyond the snap zone leaves cell null.
			if (BoardCells.isInside(candidate, boardView.dimension)) {
				cell = candidate;
			}
		}
		// An unchecked cast: the Cell is handed back as COORD.
		return (COORD) cell;
	}

	/**
	 * Shared by keyboard and controller input. Returns false without acting for keys arriving
	 * within 150 ms of the last handled one. Restart and undo keys work only on the board page.
	 * Menu keys and back keys behave differently on and off the board. All other keys go to the
	 * coordinate listeners, then to long-press focus navigation and then to normal stage handling.
	 */
	public final boolean handleKeyDown(int keycode, boolean controlling) {
		long elapsed = System.currentTimeMillis() - lastInputTime;
		if (elapsed < 150L) {
			return false;
		}
		// A repeated keyDown while a key is held keeps the first press time, so the held duration
		// keeps growing.
		if (!keyHeld) {
			keyPressTime = System.currentTimeMillis();
			keyHandled = false;
		}
		boolean handled = true;
		if (controlling) {
			keyHeld = true;
		}
		if ((keycode == Input.Keys.BUTTON_L1 || keycode == Input.Keys.R) && currentScreen() == boardLayout) {
			restartGame();
		} else if ((keycode == Input.Keys.BUTTON_R1 || keycode == Input.Keys.Z) && currentScreen() == boardLayout) {
			requestUndo();
		} else if (keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BUTTON_MODE || keycode == Input.Keys.BUTTON_START || keycode == Input.Keys.F10 || keycode == Input.Keys.MENU || keycode == Input.Keys.BUTTON_SELECT) {
			if (currentScreen() != boardLayout) {
				returnToGame();
			} else {
				openMenu();
			}
		} else if (keycode == Input.Keys.BACK || keycode == Input.Keys.BUTTON_B) {
			if (currentScreen() != boardLayout) {
				returnToGame();
			} else {
				showConfirm(context.localizer.translate("board_common", "Exit game?"), new DispatchTask(this, 0));
			}
		} else {
			// The first coordinate listener that consumes the key ends handling, and lastInputTime
			// is not updated in that case.
			for (CoordinateListener keyHandler : context.coordinateListeners) {
				if (keyHandler.onKeyDown(keycode)) {
					return true;
				}
			}
			// Once a key has been held for keyRepeatDelay, navigateFocus runs once with longPress
			// true, and keyHandled stops it from running again on keyUp.
			if (System.currentTimeMillis() - keyPressTime >= keyRepeatDelay && !keyHandled) {
				keyHandled = navigateFocus(keycode, true);
			}
			// A KeyHoldAction for the same key is scheduled 0.2 s later.
			context.scheduler.schedule(new KeyHoldAction(this, keycode, controlling), 0.2F);
			// The stage's own key handling decides the return value for ordinary keys.
			handled = super.keyDown(keycode);
			Focusable focusable = (Focusable) getFocusedActor();
			if (focusable != null && focusable instanceof CoordActor) {
				CoordActor coordActor = (CoordActor) focusable;
				// The key is also reported to the coordinate locator for the focused cell, if the
				// focused actor is a board cell.
				context.coordinateLocator.keyPressed((COORD) coordActor.coordinate, keycode);
			}
		}
		// Only handled keys refresh lastInputTime, so ignored presses do not start the 150 ms
		// window.
		if (handled) {
			lastInputTime = System.currentTimeMillis();
		}
		return handled;
	}

	/**
	 * Acts only when the focused actor is a board cell. Confirm keys restart a finished game on a
	 * long press and otherwise flag the focused tile, passing the long-press flag on. Secondary
	 * keys restart a finished game, or else flag the tile as a long press. Returns true only for
	 * these two key groups.
	 */
	public final boolean navigateFocus(int keycode, boolean longPress) {
		boolean handled = false;
		Focusable focusable = (Focusable) getFocusedActor();
		if (focusable != null && focusable instanceof CoordActor) {
			CoordActor coordActor = (CoordActor) focusable;
			switch (keycode) {
				case Input.Keys.DPAD_CENTER:
				case Input.Keys.ENTER:
				case Input.Keys.BUTTON_A:
				case Input.Keys.NUMPAD_ENTER:
					if (longPress && context.controller.isEnded()) {
						restartGame();
					} else {
						context.coordinateLocator.flagTile(coordActor.coordinate, 0, longPress, true);
					}
					handled = true;
					break;
				case Input.Keys.VOLUME_UP:
				case Input.Keys.VOLUME_DOWN:
				case Input.Keys.SPACE:
				case Input.Keys.BUTTON_X:
				case Input.Keys.BUTTON_Y:
					if (context.controller.isEnded()) {
						restartGame();
					} else {
						context.coordinateLocator.flagTile(coordActor.coordinate, 0, true, true);
					}
					handled = true;
					break;
			}
		}
		return handled;
	}

	/**
	 * Pops back to the board, unlocks the move chooser, resets the time control and begins the
	 * round with the settings' own time profile. matchId and match are null for offline games. The
	 * view is rebuilt before NewGameEvent is dispatched, so listeners see the new board.
	 */
	public final void startGame(TwoPlayerBoardGameSettings settings, String matchId, OnlineMatch match, boolean continueGame) {
		popTo(boardLayout);
		context.timeControlHolder.timeControl.moveChooser.locked = false;
		GameRound<TYPE, COORD, DIM, MOVE> round = context.round;
		round.timeControl.reset(settings, continueGame);
		round.begin(settings, settings.getMutableTimeProfile(), match, matchId);
		refreshView();

		context.eventQueue.dispatch(new NewGameEvent());
	}


	@Override
	public boolean isDefaultActionKeyCode(int keyCode) {
		switch (keyCode) {
			case Input.Keys.DPAD_CENTER:
			case Input.Keys.ENTER:
			case Input.Keys.BUTTON_A:
				return true;
		}
		return false;
	}

	@Override
	public void surrender() {
		GameOutcomeProvider<TYPE, COORD, DIM, MOVE> outcomeProvider = context.outcomeProvider;
		MatchController<TYPE, COORD, DIM, MOVE> match = outcomeProvider.match;
		boolean surrendered;
		if (match.surrenderPolicy.canSurrender()) {
			GameStateHolder stateHolder = match.stateHolder;
			stateHolder.gameState.surrenderForSide(stateHolder.sideProvider.get());
			surrendered = true;
		} else {
			surrendered = false;
		}
		if (surrendered) {
			outcomeProvider.events.dispatch(new GameFlowEvent(8));
		} else {
			EventHelper.send(8, outcomeProvider.events);
		}
	}

	@Override
	public void showTwoPlayerSettings() {
		TwoPlayerBoardGameSettings settings = context.settings.get();
		if (settings.getType() == GameSettingsType.TWO_PLAYER) {
			twoPlayerPage.applySettings(settings);
		}
		showScreen(twoPlayerPage);
	}

	@Override
	public void toggleMute() {
		if (context.accessLock.isLocked()) {
			context.accessLock.requestUnlock(this);
		} else {
			SoundSettings soundSettings = context.soundSettings;
			try {
				Preferences preferences = soundSettings.preferences;
				preferences.putBoolean("mute", !preferences.getBoolean("mute", false));
				soundSettings.preferences.flush();
				soundSettings.updateMuted();
			} catch (RuntimeException e2) {
				// ignored
			}
			updateMuteLabel();
		}
	}

	@Override
	public void returnToGame() {
		Screen current = currentScreen();
		BoardLayout layout = boardLayout;
		if (current != layout) {
			context.timeControlHolder.timeControl.moveChooser.locked = false;
			popTo(layout);
		}
	}

	@Override
	public void restartGame() {
		if (context.settings.get().getType() == GameSettingsType.NETWORK) {
			return;
		}
		startGameWithSettings(context.settings.get());
	}

	@Override
	public void showBoardChooser() {
		boardChooserPage.refresh();
		context.eventQueue.dispatch(new StatusEvent(8));
		showScreen(boardChooserPage);
	}


	@Override
	public void loadGame() {
		saveOrLoad(true);
	}

	@Override
	public void showLeaderboardData(LeaderboardData leaderboard) {
		LeaderboardScreen screen = leaderboardScreen;
		if (screen != null) {
			screen.data = leaderboard;
			screen.title.setText(leaderboard.title);
			int num = 0;
			screen.table.clearChildren();
			for (LeaderboardRow row : leaderboard.rows) {
				if (++num > 100) {
					return;
				}
				Label label = screen.widgets.createLabel(new StringBuilder("#").append(String.valueOf(row.rank)).toString());
				screen.table.add(label).minWidth(100.0F);
				label = screen.widgets.createLabel(Numbers.format(row.score, 10));
				screen.table.add(label).minWidth(400.0F);
				label = screen.widgets.createLabel(row.name);
				screen.table.add(label).minWidth(200.0F);
				screen.table.row();
			}
		}
	}

	@Override
	public void openMenu() {
		if (currentScreen() == boardLayout) {
			context.timeControlHolder.timeControl.moveChooser.locked = true;
			context.eventQueue.dispatch(new StatusEvent(3));
			showScreen(mainMenu);
		}
	}

	@Override
	public void showOnlineMenu() {
		showScreen(onlineMenu);
	}

	@Override
	public void showHelpScreen() {
		showScreen(helpScreen);
		context.eventQueue.dispatch(new MiscEvent(10));
		((Callback) helpScreen).run();
	}

	@Override
	public void closeScreen() {
		returnToGame();
	}

	@Override
	public void showOnePlayerSettings() {
		TwoPlayerBoardGameSettings settings = context.settings.get();
		if (settings.getType() == GameSettingsType.ONE_PLAYER) {
			settingsPage.applySettings(settings);
		}
		showScreen(settingsPage);
	}

	@Override
	public void showNewGame() {
		showScreen(newGameScreen);
	}

	@Override
	public void startGameWithSettings(TwoPlayerBoardGameSettings settings) {
		startGame(settings, null, null, false);
	}

	@Override
	public void initScreen() {
		float width = viewport.getWorldWidth() - (margin.left + margin.right);
		screenGroup.setSize(width, viewport.getWorldHeight() - (margin.top + margin.bottom));
		screenGroup.setPosition(margin.left, margin.bottom);
		log.info("Update size with margin %s and viewport %s %s, mainGroupSize %s %s mainGroupPos %s %s",
				margin, viewport.getWorldWidth(), viewport.getWorldHeight(),
				screenGroup.getWidth(), screenGroup.getHeight(),
				screenGroup.getX(), screenGroup.getY());

		// Without a context, only the group sizing above is done.
		if (context == null) {
			return;
		}

		// The new size is stored directly in the context, then the side widgets, every registered
		// page and the board are laid out again before the view is refreshed.
		Cache mainGroupSize = BoardCells.measure(screenGroup);
		logger.info("Viewport boardstage size %s %s %s", System.identityHashCode(getViewport()), getViewport().getWorldWidth(), getViewport().getWorldHeight());
		logger.info("Maingroup size: %s", mainGroupSize);
		context.groupSize.value = mainGroupSize;
		Object sideWidgets = context.sideWidgets.value;
		if (sideWidgets != null) {
			((Relayoutable) sideWidgets).relayout();
		}
		for (Screen screen : registeredScreens) {
			screen.layout(mainGroupSize);
		}
		board.relayout();

		refreshView();
	}

	@Override
	public void showInvitations() {
		if (currentScreen() == onlineMenu) {
			analyticsLogger.logEvent("ui_events", "GameServices Match Invitations");
			context.gameServices.showInvitations();
		}
	}

	@Override
	public void playOnline() {
		if (currentScreen() == onlineMenu) {
			analyticsLogger.logEvent("ui_events", "GameServices Play Online");
			context.gameServices.showPlayOnlineScreen();
		}
	}

	@Override
	public void showAchievements() {
		context.gameServices.showAchievements();
	}

	@Override
	public void onGameDataReceived(byte[] data) {
		loadGameData(data, null);
	}

	@Override
	public void onOnlineMatch(OnlineMatch match, boolean force) {
		GameOutcomeProvider<TYPE, COORD, DIM, MOVE> outcomeProvider = context.outcomeProvider;
		Object gameForkResult;
		if (!force && !BoardCells.equal(match.matchId, outcomeProvider.matchInfo.currentMatchId())) {
			gameForkResult = null;
		} else {
			byte[] data = match.data;
			boolean valid = true;
			if (data == null) {
				outcomeProvider.logger.debug("Start a new online game with id %s", match.matchId);
				TimeConstraints timeConstraints = TimeConstraints.TIME_10;
				outcomeProvider.events.dispatch(new NewOnlineGameEvent(match.version));
				gameForkResult = new JoinResult(TwoPlayerBoardGameSettings.online(GameSide.FIRST, timeConstraints), match.matchId, match);
			} else if (!BoardCells.equal(match.matchId, outcomeProvider.matchInfo.currentMatchId())) {
				outcomeProvider.logger.debug("Online match is not the current match. Reload");
				gameForkResult = new ReloadResult(match.data, match);
			} else {
				outcomeProvider.logger.debug("Online match is the current match. Perform new moves.");
				outcomeProvider.logger.debug("Received data from network player.");
				TwoPlayerBoardGameState<COORD, DIM, MOVE> state = outcomeProvider.stateParser.parse(match.data);
				if (state == null) {
					outcomeProvider.logger.info("Fail to get data from network");
					outcomeProvider.events.dispatch(new StatusEvent(4));
				} else {
					List<MOVE> newMoves = new ArrayList<>();
					List<MOVE> allMoves = outcomeProvider.moveDecoder.decode(state.getMoves(), state.getMoveCount());
					// New moves are the tail past the local history: with 12 moves recorded and 14
					// decoded, indices 12 and 13 are applied.
					for (int index = outcomeProvider.history.moves.all().size(); index < allMoves.size(); index++) {
						newMoves.add(allMoves.get(index));
					}
					if (newMoves.isEmpty()) {
						outcomeProvider.logger.debug("Network update doesn't have new moves.");
						outcomeProvider.sessions.current().onlineMatch = match;
						outcomeProvider.listeners.notifyChanged();
						MatchController<TYPE, COORD, DIM, MOVE> matchController = outcomeProvider.match;
						// With nothing new, the match is still attached and the time profile
						// becomes the minimum of the received and the local one.
						matchController.setTimeProfile(TwoPlayerImmutableTimeProfile.createMin(state.getTimeProfile(), matchController.stateHolder.timeProfile()));
					} else {
						outcomeProvider.logger.debug("Network player will handle move %s", newMoves);
						// If the moves are rejected, valid is false and an invalid-move event is
						// dispatched instead of the status event.
						if (outcomeProvider.moveApplier.applyMoves(outcomeProvider.matchInfo.playerSide(), match.matchId, newMoves)) {
							MatchController<TYPE, COORD, DIM, MOVE> matchController = outcomeProvider.match;
							matchController.setTimeProfile(TwoPlayerImmutableTimeProfile.createMin(state.getTimeProfile(), matchController.stateHolder.timeProfile()));
							outcomeProvider.sessions.current().onlineMatch = match;
							outcomeProvider.listeners.notifyChanged();
						} else {
							outcomeProvider.logger.debug("Network player made an invalid move!");
							valid = false;
						}
					}
					if (valid) {
						outcomeProvider.events.dispatch(new StatusEvent(4));
					} else {
						outcomeProvider.events.dispatch(new MiscEvent(6));
					}
				}
				// A parse failure also lands here after its status event, so it too returns to the
				// game.
				gameForkResult = new NoopResult();
			}
		}

		if (gameForkResult instanceof JoinResult) {
			JoinResult joinResult = (JoinResult) gameForkResult;
			startGame(joinResult.settings, joinResult.matchId, joinResult.match, false);
		} else if (gameForkResult instanceof ReloadResult) {
			ReloadResult reloadResult = (ReloadResult) gameForkResult;
			// A successful reload sends one event code, and a failed load dispatches a
			// GameFlowEvent instead.
			if (loadGameData(reloadResult.data, reloadResult.match)) {
				EventHelper.send(4, context.eventQueue);
			} else {
				context.eventQueue.dispatch(new GameFlowEvent(4));
			}
		} else if (gameForkResult instanceof NoopResult) {
			returnToGame();
		}
	}

	/**
	 * data must be non-null, because its length is logged first. It fails when the bytes don't
	 * parse or the round refuses the state. On success it refreshes, returns to the board,
	 * dispatches its event and returns true; on failure it dispatches a FlowEvent and returns
	 * false.
	 */
	public final boolean loadGameData(byte[] data, OnlineMatch match) {
		GameRound<TYPE, COORD, DIM, MOVE> round = context.round;
		round.logger.debug("Attempt to load game data with size: " + data.length);
		TwoPlayerBoardGameState<COORD, DIM, MOVE> loadedGame = round.stateParser.restoreState(data);
		boolean success;
		if (loadedGame == null) {
			round.logger.info("Failed to parse loaded game.");
			success = false;
		} else {
			success = round.load(loadedGame, match);
		}
		if (success) {
			refreshView();
			returnToGame();
			context.eventQueue.dispatch(new MiscEvent(2));
			return true;
		}
		logger.debug("Game failed to load.");
		context.eventQueue.dispatch(new FlowEvent(1));
		return false;
	}

	/**
	 * Allowed only from the main menu, the board or when no page is current. A snapshot of the
	 * current game is built for both save and load. With game services support, syncing goes to
	 * the service. Otherwise the local panel is set up with a mode-dependent title and shown.
	 */
	public final void saveOrLoad(boolean load) {
		if (!(currentScreen() == mainMenu || currentScreen() == boardLayout || currentScreen() == null)) {
			return;
		}
		analyticsLogger.logEvent("ui_events", "GameServices Save/Load Game");
		PersistenceBundle<TYPE, COORD, DIM, MOVE> saveData = context.persistence;
		String summary = saveData.describer.describe();
		byte[] blob = saveData.store.saveState();
		SnapshotData snapshot = new SnapshotData(summary, blob, null);

		SavedGameUpdate update = new SavedGameUpdate(snapshot,
				new DispatchTask(this, 3),
				new HandlerTask(this, 9), load);
		if (context.gameServices.isSupported()) {
			context.gameServices.syncGame(update);
		} else {
			SaveLoadPanel panel = saveLoadPanel;
			panel.saveData = update;
			panel.titleLabel.setText(panel.localizer.translate("board_common", load ? "Load Game" : "Save Game"));
			for (int index = 0; index < panel.slots.length; index++) {
				ButtonWidget slot = panel.slots[index];
				boolean enabled;
				// When the update's saveNew flag is set, a slot is active only if storage already
				// holds its key, and read errors leave it inactive; otherwise every slot is
				// active.
				if (panel.saveData.saveNew) {
					SlotStorage storage = panel.storage;
					String slotName = panel.slotKey(index);
					enabled = false;
					try {
						enabled = storage.preferences.contains(storage.keyFor(slotName));
					} catch (RuntimeException e2) {
						// ignored
					}
				} else {
					enabled = true;
				}
				slot.setActive(enabled);
			}
			showScreen(saveLoadPanel);
		}

	}

	// Undoes moves; against a computer opponent it keeps undoing until it is the player's turn again.
	public final void performUndo() {
		// Set before any checks, so even an undo that does nothing restarts the offer window in
		// requestUndo.
		lastUndoRequest = System.currentTimeMillis();
		GameAssembly<TYPE, COORD, DIM, MOVE> undoManager = context.assembly;
		GameSession session = undoManager.sessionHolder.getSession();
		GameSettingsType type = session.settings.getType();
		boolean undone = false;
		// No undo in network games or in finished sessions.
		if (type != GameSettingsType.NETWORK && !undoManager.sessionHolder.getSession().isFinished()) {
			if (undoManager.info.isHumanTurn()) {
				if (undoManager.moveQueue.undoMove()) {
					// Example against a computer: the last moves were the player's then the
					// computer's. Undoing the computer's move makes it the computer's turn, so the
					// loop undoes the player's move too and stops on the player's turn.
					while (!undoManager.info.isHumanTurn() || undoManager.moveSource.hasMove()) {
						if (!undoManager.moveQueue.undoMove()) {
							// History ran out before reaching the player's turn, so
							// the game goes back to its start and the loop stops.
							undoManager.moveQueue.reset();
							break;
						}
					}
					undoManager.uiCallbacks.refresh();
					undoManager.sessionHolder.getSession().undoUsed = true;
					undone = true;
				}
			} else if (undoManager.moveQueue.undoMove()) {
				session.firstEndListener.reset();
				session.secondEndListener.reset();
				undoManager.uiCallbacks.refresh();
				undoManager.sessionHolder.getSession().undoUsed = true;
				undone = true;
			}
		}
		// The view is rebuilt only when something was undone.
		if (undone) {
			refreshView();
		}
	}

	/**
	 * This writes mainMenu.primaryButton, so it can run only after mainMenu is assigned.
	 */
	public final void updateMuteLabel() {
		MainMenu menu = mainMenu;
		boolean muted = context.soundSettings.updateMuted();
		// The text comes from one of two fixed strings, chosen by the muted state that updateMuted
		// returns.
		menu.primaryButton.setText(muted ? Strings.get(23) : Strings.get(16));
	}

	public final void updateTurnIndicator() {
		// Layout stage 1 when there is no game state, 3 when the controller reports the game
		// ended, and 2 otherwise.
		boardLayout.setStage(context.outcomeProvider.sessionHolder.state != null ?
				(context.controller.isEnded() ? 3 : 2) : 1);
		// On an interactive board, the zoom goes back to 1.0.
		if (isBoardInteractive()) {
			board.setZoom(1.0F, false);
		}
	}

	@Override
	public void saveGame() {
		saveOrLoad(false);
	}

	@Override
	public void dispose() {
		super.dispose();
	}

	@Override
	public void setBackground(String texture) {
		Texture backgroundTexture = AssetLoader.load(logger, context.assets, texture, Texture.class);
		ImageUtil.applyTexture(backgroundImage, backgroundTexture);
	}

	@Override
	public void clearOverlay(String message) {
		board.setOverlay(null);
	}

	@Override
	public void showConfirm(String msg, Runnable action) {
		// Confirmation goes through the dialog presenter with an empty fourth argument.
		context.dialogPresenter.confirm(this, msg, action, "");
	}

	@Override
	public void showLeaderboard(String leaderboardId, boolean time) {
		analyticsLogger.logEvent("ui_events", "GameServices Leaderboard");
		context.eventQueue.dispatch(new ShowLeaderboardByIdEvent(leaderboardId));
		context.gameServices.showLeaderboard(leaderboardId, time);
	}

	@Override
	public void showLeaderboardFor(Leaderboard leaderboard, boolean time) {
		analyticsLogger.logEvent("ui_events", "GameServices Leaderboard");
		context.eventQueue.dispatch(new ShowLeaderboardEvent(leaderboard));
		context.gameServices.showLeaderboard(leaderboard, time);
	}

	@Override
	public void showAllLeaderboards() {
		analyticsLogger.logEvent("ui_events", "GameServices All Leaderboards");
		context.eventQueue.dispatch(new MiscEvent(9));
		context.gameServices.showAllLeaderboards();
	}

	@Override
	public void requestUndo() {
		if (context.accessLock.isLocked()) {
			context.accessLock.requestUnlock(this);
		} else {
			context.eventQueue.dispatch(new GameFlowEvent(9));
			// A repeated undo within five minutes offers an upgrade, a share or a sponsored message first
			if (!context.undoUnlocked.get() &&
					System.currentTimeMillis() - lastUndoRequest < 300000L &&
					!context.premiumUser.get()) {
				GameContext<TYPE, COORD, DIM, MOVE> gameContext = context;
				// The offer is skipped for the PAID tier, and the undo then runs directly.
				if (gameContext.sharing != ProductTier.PAID) {
					ShareComponent offerHelper = gameContext.viewFactory;
					TaskRunnable undoTask = new TaskRunnable(this, 8);
					ShareComponent.ShareOption premiumOffer = ShareComponent.ShareOption.BUY_PREMIUM;
					PostRunTask offerTask = new PostRunTask(offerHelper, undoTask);
					ShareComponent.ShareOption offer;
					// The offer is premium when it is available, else sharing when possible, else
					// a sponsored message.
					if (offerHelper.premiumAvailable.get()) {
						offer = premiumOffer;
					} else if (offerHelper.sharing.isAvailable()) {
						offer = ShareComponent.ShareOption.SHARE;
					} else {
						offer = ShareComponent.ShareOption.WATCH_AD;
					}
					// A user who already owns premium skips the dialog, and the wrapped undo task
					// runs at once.
					if (offer == premiumOffer && offerHelper.premiumOwned.get()) {
						offerTask.run();
						return;
					}
					String label = "";
					ConfirmDialog dialog = new ConfirmDialog("", offerHelper.translator.translate("board_common", "Need another undo?"));
					// The label follows the enum's declaration order: ordinals 0, 1 and 2 pick the
					// sponsored-message, share and upgrade texts.
					int ordinal = offer.ordinal();
					if (ordinal == 0) {
						label = "View a sponsored message";
					} else if (ordinal == 1) {
						label = "Share with Friends";
					} else if (ordinal == 2) {
						label = "Upgrade";
					}
					ConfirmDialog.Option laterOption = new ConfirmDialog.Option(offerHelper.translator.translate("board_common", "Maybe later"), new DismissOfferTask(offerHelper, 1));
					dialog.options.add(laterOption);
					ConfirmDialog.Option offerOption = new ConfirmDialog.Option(offerHelper.translator.translate("board_common", label), new OfferTask(offerHelper, offer, offerTask, 2));
					dialog.options.add(offerOption);
					offerHelper.screenActions.get().showDialog(dialog);
					// The dialog replaces the immediate undo; any undo comes from the task handed
					// to the offer option.
					return;
				}
			}
			performUndo();
		}
	}

	@Override
	public void startQuickMatch() {
		// The event is dispatched before the game services start matchmaking.
		context.eventQueue.dispatch(new StatusEvent(5));
		context.gameServices.startQuickMatch();
	}

	@Override
	public void showHelp() {
		// The event is dispatched before the game services show their help.
		context.eventQueue.dispatch(new MiscEvent(7));
		context.gameServices.showHelp();
	}

	@Override
	public void showApps() {
		showScreen(appsPage);
	}

	@Override
	public void showPieceSetChooser() {
		pieceSetChooser.refresh();
		showScreen(pieceSetChooser);
	}

	@Override
	public void showThemeChooser() {
		themeChooserScreen.refresh();
		showScreen(themeChooserScreen);
	}

	@Override
	public void startNewGame() {
		startGame(context.settings.get(), null, null, true);
	}

	@Override
	public void showLeaderboardScreen() {
		// Nothing happens without a leaderboard page or when it is already showing.
		if (leaderboardScreen != null) {
			Screen current = currentScreen();
			LeaderboardScreen screen = leaderboardScreen;
			if (current != screen) {
				// The screen shows the default board, loaded through its client; its refresh asks for that board again.
				screen.entries = new app.boardui.EntryList(Leaderboard.AI_BEST_SCORE, false);
				new app.action.ActivityTask(screen, new app.boardui.StatsQuery(Leaderboard.AI_BEST_SCORE.id), 4).run();
				showScreen(screen);
			}
		}
	}

	@Override
	public void showProfile() {
		ProfilePage page = profilePage;
		page.nameLabel.setText(page.view.getPlayerName());

		long myRating = page.view.getHighScore(Leaderboard.AI_BEST_SCORE);
		ScoreResult ranking = page.scoreSource.resultFor(myRating);
		page.levelLabel.setText(ranking.title);
		int nextRankPoints = page.scoreSource.pointsFor(ranking);
		page.expLabel.setText(String.valueOf(myRating) + " / " + nextRankPoints);
		page.expBar.setValue(myRating * 100.0F / (nextRankPoints + 0.0001F));
		page.balanceLabel.setText(page.gameView.getCount() + " \u8353");

		showScreen(profilePage);
	}

	@Override
	public void showDialog(ConfirmDialog dialog) {
		context.dialogPresenter.show(this, dialog);
	}

	@Override
	public void addFocusableActor(Actor actor) {
		if (actor != null && (context.keyboardNavigation.isEnabled() || controllerConnected) && !getFocusableActors().contains(actor, true)) {
			super.addFocusableActor(actor);
		}
	}

	@Override
	public boolean moveFocusByDirection(MoveFocusDirection direction) {
		if (getFocusedActor() == null) {
			return false;
		}
		Actor target = findNearestActor(direction);
		boolean handled = checkForScrollable(direction, target);
		// When checkForScrollable leaves the move unhandled, focus jumps to the found target. Without
		// a target, the handled result is returned.
		return !handled && target != null ? setFocusedActor(target) : handled;
	}


	@Override
	public boolean tap(float x, float y, int count, int button) {
		if (gestureLocked) {
			return false;
		}
		return handleBoardGesture(x, y, new TileFlagHandler(this, count, button), false);
	}

	@Override
	public boolean longPress(float x, float y) {
		if (gestureLocked) {
			return false;
		}
		return handleBoardGesture(x, y, new MultiCallback(this, 6), false);
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if (currentScreen() != boardLayout) {
			return false;
		}
		if (gestureLocked) {
			return false;
		}
		return handleBoardGesture(touchStartX, touchStartY, new SwipeDirectionHandler(this, velocityX, velocityY), false);
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		if (currentScreen() != boardLayout) {
			return false;
		}
		if (!isBoardInteractive()) {
			return false;
		}
		if (screenToCell((int) x, (int) y) != null) {
			hideCursor();
			gestureLocked = true;
			float step = 1.5F / board.zoom;
			board.panX = -deltaX * step + board.panX;
			board.panY = deltaY * step + board.panY;
			board.applyTransform();
		}
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		context.scheduler.schedule(new DispatchTask(this, 1), 0.15F);
		context.coordinateLocator.clear();
		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		if (currentScreen() != boardLayout) {
			return false;
		}
		if (!isBoardInteractive()) {
			return false;
		}
		if (screenToCell((int) initialPointer1.x, (int) initialPointer1.y) == null) {
			return false;
		}
		if (screenToCell((int) initialPointer2.x, (int) initialPointer2.y) == null) {
			return false;
		}
		hideCursor();
		gestureLocked = true;
		final float originalDistance = initialPointer1.dst(initialPointer2);
		final float newDistance = pointer1.dst(pointer2);
		board.setZoom((newDistance / originalDistance) * pinchStartZoom, true);
		return false;
	}

	@Override
	public void pinchStop() {
		// ResetFlagOrRefreshAction mode 0 lifts the gesture lock after 0.15 s. The zoom is committed
		// at its current value with false, unlike the true passed during the pinch.
		context.scheduler.schedule(new ResetFlagOrRefreshAction(this, 0), 0.15F);
		if (isBoardInteractive()) {
			board.setZoom(board.zoom, false);
		}
	}

	/**
	 * False in replay mode; otherwise the scale option decides whether pan, pinch and zoom resets
	 * apply.
	 */
	public boolean isBoardInteractive() {
		if (context.replayMode.isActive()) {
			return false;
		}
		return context.scaleOption.isEnabled();
	}


	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		pinchStartZoom = board.zoom;
		if (gestureLocked) {
			return false;
		}
		gestureLocked = false;
		touchStartX = x;
		touchStartY = y;
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		logger.info("Screen is touched down at %d, %d", x, y);
		if (gestureLocked) {
			return false;
		}
		if (!handleBoardGesture(x, y, new TileSelectHandler(this, button), false)) {
			return super.touchDown(x, y, pointer, button);
		}
		return true;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		if (gestureLocked) {
			return false;
		}

		boolean handled = false;
		float screenX = x;
		float screenY = y;
		context.inputEvents.dispatch(new TouchDragEvent(screenX, screenY));
		CoordinateSource<COORD> locator = context.coordinateLocator;
		boolean hasDialog = false;
		if (currentScreen() == boardLayout) {
			for (Actor actor : getActors()) {
				if (actor instanceof Dialog) {
					hasDialog = true;
					break;
				}
			}
		} else {
			hasDialog = true;
		}
		if (!hasDialog) {
			Vector2 point = new Vector2(screenX, screenY);
			point = board.screenToLocalCoordinates(point);
			COORD currentCoord = localToCell(point);
			locator.dragTo(currentCoord, new Point2f(point.x, point.y));
			handled = currentCoord != null;
		}

		if (!handled) {
			handled = super.touchDragged(x, y, pointer);
		}
		return handled;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		hideCursor();
		if (gestureLocked) {
			return false;
		}
		boolean handled = handleBoardGesture(x, y, new TileMoveHandler(this, button), true);
		if (!handled) {
			handled = super.touchUp(x, y, pointer, button);
		}
		return handled;
	}

	@Override
	public void onFocusGained(Actor viewFocus, Actor previousFocus) {
		if (isSendMouseOverEvents()) {
			fireEventOnActor(viewFocus, InputEvent.Type.enter, -1, previousFocus);
		}
		setKeyboardFocus(viewFocus);
		setScrollFocus(viewFocus);
		try {
			((Focusable) viewFocus).gainFocus();
			if (viewFocus instanceof CoordActor) {
				CoordActor coordActor = (CoordActor) viewFocus;
				focusedCoord = (COORD) coordActor.coordinate;
			}
			if (previousFocus != null) {
				((Focusable) previousFocus).loseFocus();
			}
		} catch (RuntimeException e) {
			logger.info("Error setting focus %s", e.getMessage());
		}
	}

	/** The score dialog the demo bot shows; pauseGame fills it with the current best score. */
	public ConfirmDialog scoreScreen;

	/** Stops the turn clock and prepares the score dialog. */
	public void pauseGame() {
		// Clearing the running flag stops the turn clock; the dialog text is the best AI score as
		// a decimal string.
		context.timeControl.timer.running = false;
		scoreScreen = new ConfirmDialog("", String.valueOf(profilePage.view.getHighScore(Leaderboard.AI_BEST_SCORE)));
	}

	/** Restarts the turn clock. */
	public void resumeGame() {
		context.timeControl.timer.running = true;
	}

	/** Brings the board visuals in line with the model after moves were applied behind the view. */
	public void syncBoard() {
		refreshView();
	}

	@Override
	public void refreshView() {
		updateTurnIndicator();
		logger.debug("Refresh view");
		context.coordinateLocator.clear();
		DIM cachedSize = context.dimensionProvider.get();
		board.setDimension(cachedSize);

		boardLayout.setDimension((Dimension) cachedSize);

		BoardModel<TYPE, COORD, DIM> boardModel = context.boardModels.get();
		BoardView boardView = (BoardView) board;
		if (boardModel != null) {
			Chance.reset();
			// Rebuild the piece actors from the current board model
			BoardContent content = boardView.content;
			content.clear();
			CellGrid grid = content.grid;
			// Every grid slot is emptied before the pieces are added again, so no actor from the
			// previous state stays in the grid.
			int size = grid.dimension.getSize();
			for (int i = 0; i < size; i++) {
				((List) grid.cells).set(i, null);
			}
			content.pieceActors.clear();
			for (Cell cell : content.cells) {
				GridBoardModel model = (GridBoardModel) boardModel;
				if (!model.isEmpty(cell)) {
					GameVariant piece = model.pieceAt(cell);
					Actor actor = new PieceActor<>(content.renderer.atlas, piece);
					content.grid.put(cell, actor);
					// Pieces are not touchable, so stage hits pass through them.
					actor.setTouchable(Touchable.disabled);
					int pieceId = model.pieceId(cell);
					// Actors are also indexed by the model's piece id.
					content.pieceActors.put(pieceId, actor);
					content.addActor(actor);
				}
			}
			content.layoutPieces();
		}
		if (isBoardInteractive()) {
			board.setZoom(1.0F, false);
		}

		// focusedCoord is not cleared here, so the posted event carries the cell that had focus
		// before the rebuild.
		setFocusedActor(null);

		clearFocusableActors();

		context.eventQueue.post(new RefreshViewEvent(focusedCoord));
	}

	@Override
	public boolean keyDown(int keycode) {
		return handleKeyDown(keycode, true);
	}

	@Override
	public boolean keyUp(int keycode) {
		// Every coordinate listener sees the key release; none can stop the others.
		Iterator it = context.coordinateListeners.iterator();
		while (it.hasNext()) {
			((CoordinateListener) it.next()).onKeyUp(keycode);
		}
		// A press that navigateFocus did not handle is handled on release, long if held at least
		// keyRepeatDelay: pressed at 1000 ms and released at 1400 ms gives 400 ≥ 300, a long
		// press.
		if (keyHeld && !keyHandled) {
			navigateFocus(keycode, System.currentTimeMillis() - keyPressTime >= keyRepeatDelay);
		}
		keyHeld = false;
		return super.keyUp(keycode);
	}

	@Override
	public void connected(Controller controller) {
		context.controllerQueue.post("Controller", new DispatchRunnable(this, controller, 12));
		controllerConnected = true;
	}

	@Override
	public void disconnected(Controller controller) {
		// Stays true while any controller remains connected.
		controllerConnected = !Controllers.getControllers().isEmpty();
	}

	@Override
	public boolean buttonDown(Controller controller, int buttonCode) {
		return handleKeyDown(buttonCode, true);
	}

	@Override
	public boolean buttonUp(Controller controller, int buttonCode) {
		return keyUp(buttonCode);
	}

	@Override
	public boolean axisMoved(Controller controller, int axisCode, float value) {
		return false;
	}
}
