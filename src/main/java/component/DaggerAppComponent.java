/*
 * Builds the app's whole object graph in the constructor. Fifteen collaborators arrive from the
 * caller, the remaining modules are created here, and then every provider field is assigned in a
 * fixed order, each wrapped so that its first get is kept. A binding passed by field value needs
 * that field assigned above it, while one reached through a lambda is read only at get time; that
 * is how bindings name providers assigned further down, and how mutual references stay unbuilt
 * until used. Plain constructor bindings go through BindingSwitch, which reads this component's
 * fields when its get runs. The getters at the end hand out the event bus, analytics client and
 * link handler from those providers.
 */
package component;

import ads.AdsController;
import ads.purchase.RemoveAdsPurchaseObserver;
import app.action.ProviderFactory;
import app.ads.AdConfig;
import app.ai.CheckersHooksProvider;
import app.ai.EngineFactoryProvider;
import app.ai.FixedDepthProviderFactory;
import app.ai.SwitchingProvider;
import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseAnalyticsLoggerFactory;
import app.arcade.AnalyticsClient;
import app.arcade.GameCatalog;
import app.arcade.GameOffer;
import app.arcade.PickerFactory;
import app.boardui.BoardLayoutFactoryProvider;
import app.boardui.BoardPieceScreenProvider;
import app.boardui.BoardScreenProvider;
import app.boardui.BoardTextureOption;
import app.boardui.ChooserFactoryProvider;
import app.boardui.CoinWallet;
import app.boardui.DefaultBoardLayoutProvider;
import app.boardui.GameScreenProvider;
import app.boardui.IdentityTransformProvider;
import app.boardui.MainMenuFactoryProvider;
import app.boardui.MainScreenProvider;
import app.boardui.ObjectProvider;
import app.boardui.PaidStatusProvider;
import app.boardui.Placeholder;
import app.boardui.ProfilePageProvider;
import app.boardui.ScreenDependenciesProvider;
import app.boardui.SetupDependencies;
import app.boardui.ThemeChooserDepsProvider;
import app.component.AccountProvider;
import app.component.ActivityProvider;
import app.component.AdFreeProvider;
import app.component.AppComponent;
import app.component.AppFeatureProvider;
import app.component.AssetSetup;
import app.component.AudioProvider;
import app.component.BackgroundProvider;
import app.component.BoardProvider;
import app.component.CheckersBase;
import app.component.CheckersNameProvider;
import app.component.CheckersProvider;
import app.component.ComponentProvider;
import app.component.ConstantProvider;
import app.component.ContentManagerProvider;
import app.component.DimensionProvider;
import app.component.DualFactory;
import app.component.EmptyTextProvider;
import app.component.EngineProvider;
import app.component.EngineProvider2;
import app.component.EventProvider;
import app.component.FeatureFlagProvider;
import app.component.GameModule;
import app.component.GameScreenFactory;
import app.component.GameSettingsProvider;
import app.component.GameThreadExecutor;
import app.component.GuestModeFactory;
import app.component.HintProvider;
import app.component.HolderFactory;
import app.component.ListenerProvider;
import app.component.MiscProvider;
import app.component.ModuleFactory;
import app.component.MultiFactory;
import app.component.PlatformProvider;
import app.component.ProFeatureFactory;
import app.component.ProfileModelProvider;
import app.component.ProviderModule;
import app.component.PurchaseContext;
import app.component.PurchaseManagerProvider;
import app.component.RectProvider;
import app.component.RendererProvider;
import app.component.ResourceProvider;
import app.component.ResultStoreFactory;
import app.component.ScreenFactoryProvider;
import app.component.ServiceFactory;
import app.component.ServiceFactory2;
import app.component.SettingsDefaultsProvider;
import app.component.SourceProvider;
import app.component.SourcedFactory;
import app.component.UiProvider;
import app.component.ViewFactory;
import app.deeplink.DeepLinkDependenciesProvider;
import app.deeplink.DeepLinkHandlerFactoryProvider;
import app.deeplink.LinkHandler;
import app.deeplink.UriOpenerProvider;
import app.di.AppModule;
import app.di.FactoryProvider;
import app.di.SessionProvider;
import app.di.ads.AdsModule;
import app.di.variant.VariantModule;
import app.di2.ActionProvider;
import app.di2.BoardStateProvider;
import app.di2.BoardViewProvider;
import app.di2.CollectionProvider;
import app.di2.ControllerProvider;
import app.di2.DialogProvider;
import app.di2.MenuProvider;
import app.di2.NullDialogFactory;
import app.di2.NullSceneFactory;
import app.di2.RenderBindingProvider;
import app.di2.SearchModule;
import app.di2.ServiceBindingProvider;
import app.di2.StoreProvider;
import app.di2.ViewProvider;
import app.dispatch.CampaignRepositoryFactory;
import app.error.SwitchProvider;
import app.game.GameAssembly;
import app.game.GameContextFactory;
import app.game.GameControllerFactory;
import app.game.GameInfoAdapter;
import app.game.GameOutcomeProviderFactory;
import app.game.GameRound;
import app.game.GameSessionHolderFactory;
import app.game.GameStateStoreProvider;
import app.game.GameTimerController;
import app.game.ModuleProvider;
import app.game.MoveValidator;
import app.game.PersistenceBundleFactory;
import app.games.PlayGamesManager;
import app.games.PlayGamesManagerFactory;
import app.games.ServiceFactoryA;
import app.games.ServiceFactoryB;
import app.inject.DelegatingProvider;
import app.inject.ProviderListHolder;
import app.inject.ProviderSetFactory;
import app.inject.ScopedProvider;
import app.io.IoFactory;
import app.lifecycle.LifecycleModule;
import app.locale.ConfigProvider;
import app.locale.LanguageFactory;
import app.locale.ServiceConfig;
import app.menu.MenuAssemblerProvider;
import app.menu.MenuItemSourceEmptyFactory;
import app.menu.MenuProviderSwitch;
import app.menu.NoOpDepthProviderFactory;
import app.persistence.SetStore;
import app.platform.Platform;
import app.playgames.PlayGamesModule;
import app.settings.SettingsModule;
import app.store.StoreModule;
import app.theme.SchemeHolder;
import assets.AssetList;
import billing.ProductTier;
import billing.PurchaseState;
import boardui.WalletModule;
import cells.BoardCells;
import com.badlogic.gdx.ApplicationAdapter;
import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator_Factory;
import config.ConfigModule;
import config.Settings;
import config.TierModule;
import coords.CheckersCursor;
import core.CoreModule;
import core.GameEngine;
import di.LinkModule;
import di.ThemeModule;
import engine.CheckersMoveFilter;
import events.EventBus;
import events.GameEvent;
import events.SecondPlayerEvent;
import game.BoardModule;
import game.RulesModule;
import game.actions.DisabledScaleProvider;
import game.actions.GameProvider;
import history.MoveRecorder;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Locale;
import javax.inject.Provider;
import leaderboard.ScoreLoader;
import leaderboard.ScoreStore;
import locale.IdentityTranslatorProvider;
import locale.LocalizedTextProvider;
import logging.LogConfig;
import modules.EventModule;
import modules.RenderModule;
import modules.StateModule;
import promotion.PromotionDialog;
import save.SaveModule;
import scores.ScoreSource;
import serialization.CheckersStateSerializer;
import services.ServicesModule;
import settings.InstanceProvider;
import storage.Scoreboard;
import storage.SlotStorage;
import storage.StorageModule;
import support.SupportModule;
import ui.UiModule;
import ui.view.ActionNotifier;
import util.UtilModule;
import widgets.WidgetFactory;

/**
 * The app's object graph, written out in the style of the tree's providers. Every provider,
 * factory and module class is built here once and joined to the providers it needs; each binding
 * is wrapped in a {@link ScopedProvider}, so the whole app shares one instance per binding.
 * Bindings that no provider class of the tree builds (plain constructors) come from
 * {@link BindingSwitch}. The launcher reads the public provider fields.
 */
public final class DaggerAppComponent extends AppComponent {
    /**
     * Each of these fields is final and set once in the constructor. Fifteen come from its
     * arguments, while checkersBase, di2AppModule and the modules from stateModule on are built
     * there with no-argument constructors, so every binding that names one shares that single
     * instance.
     */
    public final PurchaseContext purchaseContext;
    public final CheckersBase checkersBase;
    public final ConfigModule configModule;
    public final CoreModule coreModule;
    public final ProviderModule providerModule;
    public final AppModule appModule;
    /**
     * Kept apart from appModule, which is the app.di AppModule passed in; this one is the app.di2
     * module built in the constructor and used by the menu, locale, collection and service
     * bindings.
     */
    public final app.di2.AppModule di2AppModule;
    public final GameModule gameModule;
    public final RulesModule rulesModule;
    public final BoardModule boardModule;
    public final ConfigModule configModule2;
    public final SupportModule supportModule;
    public final UiModule uiModule;
    public final ServiceBindings serviceBindings;
    public final StorageModule storageModule;
    public final UtilModule utilModule;
    public final ServicesModule servicesModule;
    public final StateModule stateModule;
    public final EventModule eventModule;
    public final RenderModule renderModule;
    public final TierModule tierModule;
    public final SearchModule searchModule;
    public final AdsModule adsModule;
    public final VariantModule variantModule;
    public final PlayGamesModule playGamesModule;
    public final LinkModule linkModule;
    public final ThemeModule themeModule;
    public final SaveModule saveModule;
    public final LifecycleModule lifecycleModule;
    public final StoreModule storeModule;
    public final WalletModule walletModule;
    public final SettingsModule settingsModule;
    public final ServiceConfig serviceConfig;

    // Read by the launcher.
    public Provider<Platform> platformProvider;
    /**
     * Assigned at the end of the constructor as an alias of firebaseAnalyticsLoggerProvider, so
     * the launcher and the graph share one logger.
     */
    public Provider<AnalyticsLogger> analyticsProvider;
    public Provider<PlayGamesManager> playGamesControllerProvider;
    public Provider<AdConfig.AdFreeFlag> purchaseSettingsProvider;
    public Provider<AdsController> adsProvider;
    public Provider<AssetList> assetListProvider;
    public Provider<EventBus<SecondPlayerEvent>> secondPlayerEventBusProvider;
    public Provider<ApplicationAdapter> gameProvider;
    public Provider<GameOffer.Picker> offerFinderProvider;
    public Provider<GameCatalog> offerCatalogProvider;
    public Provider<ProductTier> productTierProvider;
    public Provider<PromotionDialog.Source> promotionSourceProvider;
    public Provider<Locale> localeProvider;

    /**
     * These are raw Provider fields: their get returns Object, so every reader casts the result,
     * and a cast to the wrong type fails with ClassCastException only when that get runs, not
     * while the graph is wired.
     */
    public Provider accountServiceProvider;
    public Provider actionNotifier2Provider;
    public Provider actionNotifierProvider;
    public Provider activityBinder2Provider;
    public Provider activityBinderProvider;
    public Provider activityBoundClientProvider;
    public Provider activityControllerProvider;
    public Provider activityLoggerProvider;
    public Provider activityProvider;
    public Provider adFreeFlagProvider;
    public Provider adsControllerProvider;
    public Provider aiMoveSourceProvider;
    public Provider aiOpponentProvider;
    public Provider aiPlayer2Provider;
    public Provider aiPlayerProvider;
    public Provider analyticsServiceProvider;
    public Provider androidMenu2Provider;
    public Provider androidMenuProvider;
    public Provider appConstantsProvider;
    public Provider arcadeGameProvider;
    public Provider arcadeLauncherProvider;
    public Provider arcadeMenuProvider;
    public Provider arcadeScreenProvider;
    public Provider assetLoader2Provider;
    public Provider assetLoaderProvider;
    public Provider assetManagerProvider;
    public Provider assetScreenFactoryProvider;
    public Provider assetSetupProvider;
    public Provider assetSourceProvider;
    public Provider audioPlayerProvider;
    public Provider base64SaveStorage2Provider;
    public Provider base64SaveStorageProvider;
    public Provider boardCellsAdapterProvider;
    public Provider boardCellsProvider;
    public Provider boardControllerProvider;
    public Provider boardDecorProvider;
    public Provider boardFactoryProvider;
    public Provider boardGeometryProvider;
    public Provider boardHolderProvider;
    public Provider boardLayoutFactoryProvider;
    public Provider boardLayoutProvider;
    public Provider boardPaddingProvider;
    public Provider boardParamsHolderProvider;
    public Provider boardPieceScreenProvider;
    public Provider boardPieceSetProvider;
    public Provider boardScreenProvider;
    public Provider boardStateProvider;
    public Provider boardStoreProvider;
    public Provider boardStyle2Provider;
    public Provider boardStyleProvider;
    public Provider boardTextureOptionProvider;
    public Provider boardThemeProvider;
    public Provider booleanFlagProvider;
    public Provider botFactoryProvider;
    public Provider buttonConfigProvider;
    public Provider cacheHolderProvider;
    public Provider campaignRepositoryProvider;
    public Provider checkersCursorProvider;
    public Provider checkersGame2Provider;
    public Provider checkersGame3Provider;
    public Provider checkersGameProvider;
    public Provider checkersMoveFilterProvider;
    public Provider checkersSearchHooks2Provider;
    public Provider checkersSearchHooksProvider;
    public Provider checkersStateSerializerProvider;
    public Provider chooserFactoryProvider;
    public Provider cloudScoreListener2Provider;
    public Provider cloudScoreListenerProvider;
    public Provider coinWallet2Provider;
    public Provider coinWalletProvider;
    public Provider collectionProvider0Provider;
    public Provider colorSwatchProvider;
    public Provider proFeatureConfigProvider;
    public Provider accountConfigProvider;
    public Provider constantProvider0Provider;
    public Provider coordinateListenerSetProvider;
    public Provider deepLinkDependenciesProvider;
    public Provider deepLinkHandlerFactoryProvider;
    public Provider defaultAIDifficultyRenderingConfigurator2Provider;
    public Provider defaultAIDifficultyRenderingConfiguratorProvider;
    public Provider defaultBoardLayoutProvider;
    public Provider defaultLanguage2Provider;
    public Provider defaultLanguageProvider;
    public Provider difficultyListProvider;
    public Provider dimensionProvider;
    public Provider disabledScalableOptionProvider;
    public Provider dispatchTargetProvider;
    public Provider dynamicLinkShare2Provider;
    public Provider dynamicLinkShareProvider;
    public Provider sharePromotionProvider;
    public Provider playerFactoryProvider;
    public Provider boardBuilderProvider;
    public Provider emptyMoveSourceProvider;
    public Provider emptyTextSource2Provider;
    public Provider emptyTextSourceProvider;
    public Provider engineFactoryImplProvider;
    public Provider engineHolderProvider;
    public Provider engineSettingsProvider;
    public Provider errorReporterAdapter2Provider;
    public Provider errorReporterAdapterProvider;
    public Provider errorSinkAdapter2Provider;
    public Provider errorSinkAdapterProvider;
    public Provider eventBusHandlerProvider;
    public Provider executorServiceProvider;
    public Provider exitHandler2Provider;
    public Provider exitHandlerProvider;
    public Provider featureFlagsProvider;
    public Provider featureSetProvider;
    public Provider fileStoreProvider;
    public Provider firebaseAnalyticsLoggerProvider;
    public Provider fixedDepthProvider2Provider;
    public Provider fixedDepthProviderProvider;
    public Provider fixedProvider;
    public Provider gameAssemblyProvider;
    public Provider gameCatalogProvider;
    public Provider gameContext2Provider;
    public Provider gameContextProvider;
    public Provider gameController2Provider;
    public Provider gameController3Provider;
    public Provider gameControllerProvider;
    public Provider gameDescriber2Provider;
    public Provider gameDescriberProvider;
    public Provider gameEngine2Provider;
    public Provider gameEngineProvider;
    public Provider gameEventBusProvider;
    public Provider gameEventLogger2Provider;
    public Provider gameEventLoggerProvider;
    public Provider gameFactoryProvider;
    public Provider gameFlow2Provider;
    public Provider gameFlowProvider;
    public Provider gameInfoAdapter2Provider;
    public Provider gameInfoAdapterProvider;
    public Provider gameLoggerProvider;
    public Provider gameModeProvider;
    public Provider gameModuleHolderProvider;
    public Provider gameOutcomeProvider2Provider;
    public Provider gameOutcomeProviderProvider;
    public Provider gameRoundProvider;
    public Provider gameRulesProvider;
    public Provider gameScreenDepsProvider;
    public Provider gameScreenProvider;
    public Provider gameServicesProvider;
    public Provider gameSessionHolder2Provider;
    public Provider gameSessionHolderProvider;
    public Provider gameStateStore2Provider;
    public Provider gameStateStoreProvider;
    public Provider gameTimerController2Provider;
    public Provider gameTimerControllerProvider;
    public Provider gamesClientImplProvider;
    public Provider gestureDetectorHolderProvider;
    public Provider heuristicMoveEvaluator2Provider;
    public Provider heuristicMoveEvaluatorProvider;
    public Provider hintProviderProvider;
    public Provider identityTransform2Provider;
    public Provider identityTransformProvider;
    public Provider identityTranslatorProvider;
    public Provider imageSpecProvider;
    public Provider contentManagerProvider;
    public Provider inputHolderProvider;
    public Provider installCheckerProvider;
    public Provider instantAppLauncherProvider;
    public Provider itemListHolderProvider;
    public Provider judgeOptionsProvider;
    public Provider kidModeToggleProvider;
    public Provider leaderboardConfigsProvider;
    public Provider leaderboardScoresProvider;
    public Provider licenseInfoProvider;
    public Provider linkHandlerProvider;
    public Provider linkParamsProvider;
    public Provider listenerRegistryProvider;
    public Provider localeProvider0Provider;
    public Provider localizationProvider;
    public Provider localizedTextProvider;
    public Provider logConfig2Provider;
    public Provider logConfigProvider;
    public Provider twoPlayerGameScreenFactoryProvider;
    public Provider mainMenuFactoryProvider;
    public Provider mainMenuFactory_FactoryProvider;
    public Provider matchControllerProvider;
    public Provider matchLauncherHolderProvider;
    public Provider matchListenerHolderProvider;
    public Provider menuAssemblerProvider;
    public Provider menuGroupListProvider;
    public Provider menuItemSourceEmpty2Provider;
    public Provider menuItemSourceEmptyProvider;
    public Provider menuItemSourceImpl2Provider;
    public Provider menuItemSourceImplProvider;
    public Provider menuKeyListenerProvider;
    public Provider menuLayoutProvider;
    public Provider menuStyleProvider;
    public Provider menuThemeProvider;
    public Provider modeFlagProvider;
    public Provider modeNavigatorProvider;
    public Provider moduleProviderDefProvider;
    public Provider moveEqualsProvider;
    public Provider moveGeneratorHolderProvider;
    public Provider moveMatcherProvider;
    public Provider moveRecorderProvider;
    public Provider moveValidatorProvider;
    public Provider valueHolderProvider;
    public Provider themeSpecProvider;
    public Provider nameProvider;
    public Provider navigatorProvider;
    public Provider noOpDepthProviderProvider;
    public Provider noOpUriOpenerProvider;
    public Provider notificationHelperProvider;
    public Provider nullDialogFactoryProvider;
    public Provider nullSceneFactoryProvider;
    public Provider observableFactoryProvider;
    public Provider offerIdentifierProvider;
    public Provider onlineMenuFactoryProvider;
    public Provider onlineServiceProvider;
    public Provider optionsProvider;
    public Provider pageFactoryProvider;
    public Provider persistenceBundleProvider;
    public Provider pickerProvider;
    public Provider pieceIconResolverProvider;
    public Provider pieceRendererProvider;
    public Provider placeholderProvider;
    public Provider gamesClientProvider;
    public Provider platformServiceProvider;
    public Provider playGamesManagerProvider;
    public Provider playerDependenciesProvider;
    public Provider playerRegistryProvider;
    public Provider popupDepsProvider;
    public Provider presenterProvider;
    public Provider presetDifficultyProfile2Provider;
    public Provider presetDifficultyProfileProvider;
    public Provider profilePageFactoryProvider;
    public Provider providerFactoryProvider;
    public Provider purchaseSetupProvider;
    public Provider purchaseState2Provider;
    public Provider purchaseStateProvider;
    public Provider refereeRulesProvider;
    public Provider removeAdsPurchaseObserver2Provider;
    public Provider removeAdsPurchaseObserverProvider;
    public Provider renderBindingProvider;
    public Provider rendererProvider;
    public Provider resourceLoaderProvider;
    public Provider resourceSourceProvider;
    public Provider resultViewHolderProvider;
    public Provider safeRunnerProvider;
    public Provider scaleProvider;
    public Provider sceneManagerProvider;
    public Provider scheduledExecutorServiceProvider;
    public Provider schedulerProvider;
    public Provider schemeHolderProvider;
    public Provider scoreLoaderProvider;
    public Provider scoreSourceProvider;
    public Provider scoreStoreProvider;
    public Provider scoreboardProvider;
    public Provider screenBinderProvider;
    public Provider screenDependenciesProvider;
    public Provider screenFactoryProvider;
    public Provider screenFlowProvider;
    public Provider screenManagerProvider;
    public Provider screenRegistryProvider;
    public Provider searchOptionsProvider;
    public Provider secondPlayerSimpleBusProvider;
    public Provider seededBotPlayerProvider;
    public Provider sessionHolderProvider;
    public Provider setStoreProvider;
    public Provider settings2Provider;
    public Provider settingsProvider;
    public Provider setupDependenciesProvider;
    public Provider shareComponentProvider;
    public Provider shareHandlerProvider;
    public Provider simpleEventBusProvider;
    public Provider slotStorageProvider;
    public Provider snapshotSaverProvider;
    public Provider stateBindingProvider;
    public Provider statsTrackerProvider;
    public Provider storeClientProvider;
    public Provider storeProvider;
    public Provider themeChooserDepsProvider;
    public Provider themeHolderProvider;
    public Provider themeMenuProvider;
    public Provider themeProvider;
    public Provider themeRepositoryProvider;
    public Provider gameHelperProvider;
    public Provider tileSpecProvider;
    public Provider tileViewProvider;
    public Provider toastDisplay2Provider;
    public Provider toastDisplayProvider;
    public Provider turnClockHolderProvider;
    public Provider twoPlayerBoardGameSettingsProvider;
    public Provider currentSettingsProvider;
    public Provider unitScaleFunctionProvider;
    public Provider visibilityProvider;
    public Provider widerLayoutMetricProvider;
    public Provider widgetFactoryProvider;
    public Provider analyticsClientProvider;
    public Provider boardRendererProvider;
    public Provider runnableDispatcherProvider;
    public Provider clockPresenterProvider;
    public Provider textureConfigProvider;
    public Provider boardInfoProvider;
    public Provider exitGateProvider;
    public Provider inputHandlerProvider;
    public Provider scoreBoardProvider;
    public Provider gdxPreferencesProvider;
    public Provider slotFolderProvider;
    public Provider windowDecorationProvider;
    public Provider wrapper2Provider;
    public Provider wrapperProvider;
    /**
     * Assignment order in this body matters. A provider field passed as a value is read right
     * here, so it must already be set; a field named inside a lambda, or read by BindingSwitch, is
     * read only when that code runs. Apart from placeholderProvider.get() for visibilityProvider,
     * no provider's get is called while the constructor runs.
     */
    public DaggerAppComponent(PurchaseContext purchaseContext, ConfigModule configModule, CoreModule coreModule,
                             ProviderModule providerModule, AppModule appModule, GameModule gameModule,
                             RulesModule rulesModule, BoardModule boardModule, ConfigModule configModule2,
                             SupportModule supportModule, UiModule uiModule, ServiceBindings serviceBindings,
                             StorageModule storageModule, UtilModule utilModule, ServicesModule servicesModule,
                             Object unused) {
        this.purchaseContext = purchaseContext;
        this.configModule = configModule;
        this.coreModule = coreModule;
        this.providerModule = providerModule;
        this.appModule = appModule;
        this.gameModule = gameModule;
        this.rulesModule = rulesModule;
        this.boardModule = boardModule;
        this.configModule2 = configModule2;
        this.supportModule = supportModule;
        this.uiModule = uiModule;
        this.serviceBindings = serviceBindings;
        this.storageModule = storageModule;
        this.utilModule = utilModule;
        this.servicesModule = servicesModule;
        // The component builds these modules itself; the bindings below capture them, so they are
        // set before any provider is assigned.
        this.checkersBase = new CheckersBase();
        this.di2AppModule = new app.di2.AppModule();
        this.stateModule = new StateModule();
        this.eventModule = new EventModule();
        this.renderModule = new RenderModule();
        this.tierModule = new TierModule();
        this.searchModule = new SearchModule();
        this.adsModule = new AdsModule();
        this.variantModule = new VariantModule();
        this.playGamesModule = new PlayGamesModule();
        this.linkModule = new LinkModule();
        this.themeModule = new ThemeModule();
        this.saveModule = new SaveModule();
        this.lifecycleModule = new LifecycleModule();
        this.storeModule = new StoreModule();
        this.walletModule = new WalletModule();
        this.settingsModule = new SettingsModule();
        this.serviceConfig = new ServiceConfig();

        // Opens the libGDX preferences file named theme through the activity, cast to
        // AndroidApplication. activityProvider is assigned much further down, which works because
        // the lambda reads that field only on the first get. The same Preferences object feeds the
        // texture config, the board renderer, ScoreStore (binding 17), SlotStorage (binding 25)
        // and the preferencesProvider alias.
        gdxPreferencesProvider = ScopedProvider.wrap(() -> ((com.badlogic.gdx.backends.android.AndroidApplication) activityProvider.get()).getPreferences("theme"));
        // A local-storage folder handle named slots, passed together with the theme preferences to
        // SlotStorage in binding 25.
        slotFolderProvider = ScopedProvider.wrap(() -> com.badlogic.gdx.Gdx.files.local("slots"));
        // Hands each runnable to Gdx.app.postRunnable, so it runs on the libGDX application thread
        // rather than the caller's; the share component takes this dispatcher.
        runnableDispatcherProvider = ScopedProvider.wrap(() -> (app.component.RunnableDispatcher) runnable -> com.badlogic.gdx.Gdx.app.postRunnable(runnable));
        // An anonymous ClockPresenter with an empty body, so it carries only what the
        // ClockPresenter type itself provides; binding 5 hands it to GameTimerController.
        clockPresenterProvider = ScopedProvider.wrap(() -> new timer.ClockPresenter() { });
        // Reads the stored boardTexture string once, at first get, and falls back to the given
        // default when the key is absent. A later change to that preference does not reach this
        // kept TextureConfig.
        textureConfigProvider = ScopedProvider.wrap(() -> new texture.TextureConfig(((com.badlogic.gdx.Preferences) gdxPreferencesProvider.get()).getString("boardTexture", "")));
        // Binding 100 returns GameThreadExecutor.INSTANCE. Both simple buses, the menu sources and
        // assembler, CoinWallet, RemoveAdsPurchaseObserver, the deep-link and share bindings and
        // the toast display take this executor.
        executorProvider = ScopedProvider.wrap(new BindingSwitch(this, 100));
        promotionSourceProvider = ScopedProvider.wrap(new BindingSwitch(this, 103));
        // Bindings 103 and 104 are linked: 104 reads installChecker out of the
        // PromotionDialog.Source that 103 builds, so the picker and the promotion dialog see the
        // same checker.
        installCheckerProvider = ScopedProvider.wrap(new BindingSwitch(this, 104));
        // Binding 101 lists the top-level bundled asset files at first get; an IOException there
        // surfaces as UncheckedIOException from that get.
        assetListProvider = ScopedProvider.wrap(new BindingSwitch(this, 101));
        // resultViewHolderProvider, sessionHolderProvider and turnClockHolderProvider each get a
        // new SessionProvider on stateModule with id 1, but each also has its own scoped wrapper,
        // so each keeps whatever its own first get returns.
        resultViewHolderProvider = ScopedProvider.wrap(new SessionProvider(stateModule, 1));
        // The JudgeOptions from binding 102 reach only gameContextProvider.
        judgeOptionsProvider = ScopedProvider.wrap(new BindingSwitch(this, 102));
        // secondPlayerSimpleBusProvider here and simpleEventBusProvider below are built from equal
        // factory settings (the executor, id 0) in separate wrappers, so each keeps its own first
        // result. secondPlayerEventBusProvider builds on the first, and gameEventBusProvider on
        // the second.
        secondPlayerSimpleBusProvider = ScopedProvider.wrap(new events.ServiceProvider(executorProvider, 0));
        sessionHolderProvider = ScopedProvider.wrap(new SessionProvider(stateModule, 1));
        // wrapper2Provider is assigned further down, so it is reached through a lambda that reads
        // the field at get time; passing the field itself here would pass null. Every provider
        // named before its own assignment uses this same pattern.
        wrapperProvider = ScopedProvider.wrap(new ViewProvider(checkersBase, () -> wrapper2Provider.get(), 0));
        // Binding 0 makes a LogConfig, which appModule wraps once more below. The bindings after
        // it and the cases of BindingSwitch read logConfigProvider, and the switch casts its
        // result to logging.LoggerFactory.
        logConfig2Provider = ScopedProvider.wrap(new BindingSwitch(this, 0));
        logConfigProvider = ScopedProvider.wrap(new app.di.ScopedProvider(appModule, logConfig2Provider, 0));
        // Only the DialogProvider wrapper below, gameSessionHolder2Provider, is read by the rest
        // of the graph; this provider is its sole input.
        gameSessionHolderProvider = ScopedProvider.wrap(new GameSessionHolderFactory());
        gameSessionHolder2Provider = ScopedProvider.wrap(new DialogProvider(checkersBase, gameSessionHolderProvider, 1));
        // Binding 1 builds CheckersMoveFilter around checkersGameProvider's game. Other bindings
        // cast this one object to engine.MoveFilter, app.game.MoveQueue and
        // engine.CheckersMoveFilter, so it has to be all three.
        checkersMoveFilterProvider = ScopedProvider.wrap(new BindingSwitch(this, 1));
        turnClockHolderProvider = ScopedProvider.wrap(new SessionProvider(stateModule, 1));
        checkersStateSerializerProvider = ScopedProvider.wrap(new BindingSwitch(this, 2));
        moveRecorderProvider = ScopedProvider.wrap(new BindingSwitch(this, 3));
        // All six inputs are passed as field values, so each is assigned above this line. The rest
        // of the graph reaches the store through gameStateStore2Provider, the checkersBase wrapper
        // next to it.
        gameStateStoreProvider = ScopedProvider.wrap(new GameStateStoreProvider(logConfigProvider, gameSessionHolder2Provider, checkersMoveFilterProvider, turnClockHolderProvider, checkersStateSerializerProvider, moveRecorderProvider));
        gameStateStore2Provider = ScopedProvider.wrap(new ViewProvider(checkersBase, gameStateStoreProvider, 1));
        // gameFlowProvider here and gameFlow2Provider further down both wrap
        // app.game.GameFlow::new, through different factories and separate scoped wrappers, so
        // each keeps its own first result.
        gameFlowProvider = ScopedProvider.wrap(new ViewProvider(checkersBase, app.game.GameFlow::new, 2));
        schedulerProvider = ScopedProvider.wrap(new RenderBindingProvider(checkersBase, app.services.Scheduler::new, 0));
        // themeSpecProvider is assigned further down, hence the lambda.
        themeProvider = ScopedProvider.wrap(new RenderBindingProvider(checkersBase, () -> themeSpecProvider.get(), 1));
        // Binding 4 builds GameInfoAdapter from the session holder and the move filter; readers
        // take gameInfoAdapter2Provider, the RenderBindingProvider wrapper.
        gameInfoAdapterProvider = ScopedProvider.wrap(new BindingSwitch(this, 4));
        gameInfoAdapter2Provider = ScopedProvider.wrap(new RenderBindingProvider(checkersBase, gameInfoAdapterProvider, 2));
        // Binding 5 builds GameTimerController. Several of its inputs, such as
        // gameController2Provider and moveValidatorProvider, are assigned further down; that is
        // allowed because BindingSwitch reads them only when its get runs.
        gameTimerControllerProvider = ScopedProvider.wrap(new BindingSwitch(this, 5));
        gameTimerController2Provider = ScopedProvider.wrap(new DialogProvider(checkersBase, gameTimerControllerProvider, 0));
        errorSinkAdapterProvider = ScopedProvider.wrap(new SwitchProvider(app.services.ErrorSink::new, 1));
        errorSinkAdapter2Provider = ScopedProvider.wrap(new DialogProvider(checkersBase, errorSinkAdapterProvider, 2));
        identityTranslatorProvider = ScopedProvider.wrap(new IdentityTranslatorProvider());
        localeProvider = ScopedProvider.wrap(new app.component.LocaleProvider(serviceConfig, 1));
        // The localization pairs the identity translator with localeProvider, which serviceConfig
        // supplies with id 1.
        localizationProvider = ScopedProvider.wrap(new BoardViewProvider(di2AppModule, identityTranslatorProvider, localeProvider));
        menuThemeProvider = ScopedProvider.wrap(new MenuProvider(di2AppModule, app.menu.theme.MenuTheme::new, 0));
        booleanFlagProvider = ScopedProvider.wrap(new EventProvider(checkersBase, 1));
        collectionProvider0Provider = ScopedProvider.wrap(new CollectionProvider(di2AppModule, 0));
        boardParamsHolderProvider = ScopedProvider.wrap(new StoreProvider(checkersBase, collectionProvider0Provider, 2));
        simpleEventBusProvider = ScopedProvider.wrap(new events.ServiceProvider(executorProvider, 0));
        // Takes the bus through a new app.di2.ScopedProvider over simpleEventBusProvider, then
        // subscribes the game event logger. The outer wrapper keeps the result, so the
        // subscription happens on the first get only. gameEventLogger2Provider is assigned further
        // down and is resolved here, during that first get.
        gameEventBusProvider = ScopedProvider.wrap(() -> {
            events.EventBus bus = (events.EventBus) new app.di2.ScopedProvider(providerModule, simpleEventBusProvider, 2).get();
            // Analytics hears every game event.
            bus.subscribe((events.EventListener) gameEventLogger2Provider.get());
            return bus;
        });
        // The search options come from searchModule with id 4 and are shared by the menu
        // assembler, the main menu factory and the game context.
        searchOptionsProvider = ScopedProvider.wrap(new ProviderFactory(searchModule, 4));
        actionNotifierProvider = ScopedProvider.wrap(new BindingSwitch(this, 6));
        // navigatorProvider wraps binding 6's ActionNotifier with purchaseContext; the menu
        // assembler, the menu layout, the mode navigator and the main menu factory share it.
        navigatorProvider = ScopedProvider.wrap(new ActivityProvider(purchaseContext, actionNotifierProvider, 3));
        pickerProvider = ScopedProvider.wrap(new PickerFactory(localeProvider, installCheckerProvider, logConfigProvider));
        // The catalog is built from the picker; the launcher also reads both, as
        // offerCatalogProvider and offerFinderProvider.
        gameCatalogProvider = ScopedProvider.wrap(new ConfigProvider(serviceConfig, pickerProvider));
        defaultAIDifficultyRenderingConfigurator2Provider = ScopedProvider.wrap(new DefaultAIDifficultyRenderingConfigurator_Factory());
        defaultAIDifficultyRenderingConfiguratorProvider = ScopedProvider.wrap(new AppFeatureProvider(gameModule, defaultAIDifficultyRenderingConfigurator2Provider, 0));
        difficultyListProvider = ScopedProvider.wrap(new GameSettingsProvider(checkersBase, 2));
        twoPlayerBoardGameSettingsProvider = ScopedProvider.wrap(new SettingsDefaultsProvider(gameModule, 3));
        // The game context's settings: those of the game being played, the defaults before the first game.
        currentSettingsProvider = () -> ((app.game.GameSessionHolder) gameSessionHolder2Provider.get()).state == null ? twoPlayerBoardGameSettingsProvider.get() : ((app.game.GameSessionHolder) gameSessionHolder2Provider.get()).getSettings();
        // MenuProviderSwitch with id 0 builds the menu item source from these six inputs; the same
        // class with id 1 builds androidMenuProvider from a different set further down.
        menuItemSourceImplProvider = ScopedProvider.wrap(new MenuProviderSwitch(executorProvider, gameEventBusProvider, defaultAIDifficultyRenderingConfiguratorProvider, boardParamsHolderProvider, difficultyListProvider, twoPlayerBoardGameSettingsProvider, 0));
        menuItemSourceImpl2Provider = ScopedProvider.wrap(new app.component.ComponentFactory(checkersBase, menuItemSourceImplProvider, 0));
        menuItemSourceEmptyProvider = ScopedProvider.wrap(new MenuItemSourceEmptyFactory());
        menuItemSourceEmpty2Provider = ScopedProvider.wrap(new ServiceFactory(checkersBase, menuItemSourceEmptyProvider, 0));
        noOpDepthProviderProvider = ScopedProvider.wrap(new NoOpDepthProviderFactory());
        // scoreBoardProvider is assigned further down, and its result is cast to
        // app.arcade.Settings inside the lambda, so the RatingService it builds must be of that
        // type or the cast throws.
        menuAssemblerProvider = ScopedProvider.wrap(new MenuAssemblerProvider(executorProvider, booleanFlagProvider, boardParamsHolderProvider, gameEventBusProvider, searchOptionsProvider, navigatorProvider, gameCatalogProvider, () -> (app.arcade.Settings) scoreBoardProvider.get(), menuItemSourceImpl2Provider, menuItemSourceEmpty2Provider, noOpDepthProviderProvider));
        menuGroupListProvider = ScopedProvider.wrap(new MenuProvider(di2AppModule, menuAssemblerProvider, 1));
        screenFlowProvider = ScopedProvider.wrap(new MenuProvider(di2AppModule, app.screen.ScreenFlow::new, 2));
        matchListenerHolderProvider = ScopedProvider.wrap(new CollectionProvider(di2AppModule, 1));
        // checkersGame2Provider is assigned further down; the lambda asks it for the game's board
        // only at get time.
        boardStateProvider = ScopedProvider.wrap(new BoardStateProvider(checkersBase, () -> ((checkers.game.CheckersGame) checkersGame2Provider.get()).getBoard()));
        storeProvider = ScopedProvider.wrap(new StoreProvider(checkersBase, app.store.Store::new, 0));
        // Binding 7 wraps the result view holder in a MoveValidator. The timer, the game
        // controller, the cursor and the outcome bindings all read this one validator.
        moveValidatorProvider = ScopedProvider.wrap(new BindingSwitch(this, 7));
        matchLauncherHolderProvider = ScopedProvider.wrap(new MiscProvider(linkModule, 3));
        // The leaderboard configs come from playGamesModule with id 0; gamesClientImplProvider is
        // one of the inputs PlatformProvider later takes for gamesClientProvider.
        leaderboardConfigsProvider = ScopedProvider.wrap(new MultiFactory(playGamesModule, 0));
        gamesClientImplProvider = ScopedProvider.wrap(new ServiceFactoryB(logConfigProvider, matchLauncherHolderProvider, leaderboardConfigsProvider, boardParamsHolderProvider, 0));
        fixedDepthProvider2Provider = ScopedProvider.wrap(new FixedDepthProviderFactory());
        fixedDepthProviderProvider = ScopedProvider.wrap(new DimensionProvider(gameModule, fixedDepthProvider2Provider, 0));
        // Binding 8 builds SetStore and subscribes its load task before returning it, so every
        // reader gets a store that is already listening.
        setStoreProvider = ScopedProvider.wrap(new BindingSwitch(this, 8));
        // gamesClientProvider is set only near the end of the constructor, hence the lambda.
        gameContextProvider = ScopedProvider.wrap(new GameContextFactory(logConfigProvider, (Provider) () -> gamesClientProvider.get(), fixedDepthProviderProvider, setStoreProvider, gameSessionHolder2Provider, judgeOptionsProvider, gameEventBusProvider));
        // GameControllerFactory with id 0 builds the game controller, and the same class with id 1
        // builds pageFactoryProvider later; the graph reads the controller through
        // gameController2Provider.
        gameControllerProvider = ScopedProvider.wrap(new GameControllerFactory(checkersMoveFilterProvider, moveValidatorProvider, gameContextProvider, turnClockHolderProvider, gameEventBusProvider, gameSessionHolder2Provider, 0));
        gameController2Provider = ScopedProvider.wrap(new app.di2.ScopedProvider(checkersBase, gameControllerProvider, 1));
        // Binding 9 builds GameRound, whose player factory comes from playerFactoryProvider,
        // assigned further down and read at get time.
        gameRoundProvider = ScopedProvider.wrap(new BindingSwitch(this, 9));
        // Several inputs are lambdas. The refresh action looks up gameProvider only when it runs,
        // so outcome handling never builds GameApplication early, and the MoveSink has an empty
        // body. The side lookup builds a new MatchInfo from the session holder and the move filter
        // on each call of its lambda, and hands back its playerSide as a method reference.
        gameOutcomeProviderProvider = ScopedProvider.wrap(new GameOutcomeProviderFactory(logConfigProvider, gameStateStore2Provider, gameController2Provider, gameSessionHolder2Provider, gameTimerController2Provider, gameEventBusProvider, moveValidatorProvider, (Provider) () -> (app.game.MenuItem) () -> ((game.actions.GameApplication) gameProvider.get()).screen.refreshView(), gameRoundProvider, () -> new app.player.MoveSink() { }, () -> (app.service.SettingsProvider) new app.game.MatchInfo((app.game.GameSessionHolder) gameSessionHolder2Provider.get(), (engine.MoveFilter) checkersMoveFilterProvider.get())::playerSide, moveRecorderProvider));
        gameOutcomeProvider2Provider = ScopedProvider.wrap(new StoreProvider(checkersBase, gameOutcomeProviderProvider, 1));
        boardControllerProvider = ScopedProvider.wrap(new ControllerProvider(checkersBase, app.board.BoardController::new, 0));
        gameFlow2Provider = ScopedProvider.wrap(new ControllerProvider(checkersBase, app.game.GameFlow::new, 1));
        // Binding 10 builds RemoveAdsPurchaseObserver; it reads ioFactoryProvider and
        // coinWallet2Provider, both assigned further down, at get time.
        removeAdsPurchaseObserverProvider = ScopedProvider.wrap(new BindingSwitch(this, 10));
        removeAdsPurchaseObserver2Provider = ScopedProvider.wrap(new ControllerProvider(checkersBase, removeAdsPurchaseObserverProvider, 2));
        cloudScoreListenerProvider = ScopedProvider.wrap(new ComponentProvider(logConfigProvider, sessionHolderProvider, 3));
        cloudScoreListener2Provider = ScopedProvider.wrap(new app.di2.ScopedProvider(checkersBase, cloudScoreListenerProvider, 0));
        actionNotifier2Provider = ScopedProvider.wrap(new app.di2.LocaleProvider(di2AppModule, actionNotifierProvider, 0));
        widerLayoutMetricProvider = ScopedProvider.wrap(new app.di2.LocaleProvider(di2AppModule, localeProvider, 1));
        buttonConfigProvider = ScopedProvider.wrap(new ActionProvider(di2AppModule, (Provider) () -> sharePromotionProvider.get()));
        // The activity comes from purchaseContext with id 0. Lambdas above already name it, and
        // the bindings below pass it by value, since it is set from here on.
        activityProvider = ScopedProvider.wrap(new MiscProvider(purchaseContext, 0));
        // Device settings for the activity. Binding 23 casts this same object to
        // app.arcade.PieceSetStore as well as to AnalyticsClient, so DeviceSettings has to
        // implement both.
        analyticsClientProvider = ScopedProvider.wrap(() -> new app.arcade.DeviceSettings((android.app.Activity) activityProvider.get()));
        // Reports true while the activity is not finishing; exitHandlerProvider pairs this gate
        // with the platform.
        exitGateProvider = ScopedProvider.wrap(() -> (app.gate.ExitGate) () -> !((android.app.Activity) activityProvider.get()).isFinishing());
        // The instant-app launcher is fetched when this binding is first built, and its
        // launchInstantApp method is bound as the InputHandler.
        inputHandlerProvider = ScopedProvider.wrap(() -> (app.arcade.InputHandler) ((app.core.InstantAppAction) instantAppLauncherProvider.get())::launchInstantApp);
        // Reads purchaseContext.activity directly rather than through activityProvider, and
        // fetches gamesClientProvider, set further down, at first get.
        scoreBoardProvider = ScopedProvider.wrap(() -> new app.ui.RatingService(purchaseContext.activity, (app.games.GameServiceView) gamesClientProvider.get()));
        // The analytics chain runs from the Firebase logger (log config, activity, analytics
        // client) to a ComponentFactory joined with binding 11's ScoreSource, and then to the di2
        // wrapper that gameEventBusProvider subscribes.
        firebaseAnalyticsLoggerProvider = ScopedProvider.wrap(new FirebaseAnalyticsLoggerFactory(logConfigProvider, activityProvider, analyticsClientProvider));
        scoreSourceProvider = ScopedProvider.wrap(new BindingSwitch(this, 11));
        gameEventLoggerProvider = ScopedProvider.wrap(new app.analytics.ComponentFactory(firebaseAnalyticsLoggerProvider, scoreSourceProvider, 0));
        gameEventLogger2Provider = ScopedProvider.wrap(new ServiceBindingProvider(di2AppModule, gameEventLoggerProvider, 0));
        errorReporterAdapterProvider = ScopedProvider.wrap(new SwitchProvider(gameEventBusProvider, 0));
        errorReporterAdapter2Provider = ScopedProvider.wrap(new ServiceBindingProvider(di2AppModule, errorReporterAdapterProvider, 1));
        checkersSearchHooks2Provider = ScopedProvider.wrap(new CheckersHooksProvider());
        tileSpecProvider = ScopedProvider.wrap(new MultiFactory(lifecycleModule, 2));
        // BoardInfo is built from the tile spec. Other bindings cast it to board.GameState
        // (binding 5) and to prefs.SideNames (the one-player screen), so it has to be both.
        boardInfoProvider = ScopedProvider.wrap(() -> new board.BoardInfo((tile.TileSpec) tileSpecProvider.get()));
        // The renderer's icon resolver is built here from the tile spec, apart from
        // pieceIconResolverProvider's. The piece list is every CheckersPieceType in declaration
        // order, in a fixed-size Arrays.asList view.
        boardRendererProvider = ScopedProvider.wrap(() -> new view.BoardRenderer(new app.chess.images.PieceIconResolver((tile.TileSpec) tileSpecProvider.get()), java.util.Arrays.asList(checkers.CheckersPieceType.values()), (com.badlogic.gdx.Preferences) gdxPreferencesProvider.get()));
        // SwitchingProvider ids 0 to 3 each take one input: the tile spec, binding 12's Settings,
        // the log config and db.Supplier::new. The app.component.ServiceProvider wrappers below
        // read the first two.
        presetDifficultyProfile2Provider = ScopedProvider.wrap(new SwitchingProvider(tileSpecProvider, 0));
        settingsProvider = ScopedProvider.wrap(new BindingSwitch(this, 12));
        heuristicMoveEvaluator2Provider = ScopedProvider.wrap(new SwitchingProvider(settingsProvider, 1));
        base64SaveStorageProvider = ScopedProvider.wrap(new SwitchingProvider(logConfigProvider, 2));
        wrapper2Provider = ScopedProvider.wrap(new SwitchingProvider(db.Supplier::new, 3));
        presetDifficultyProfileProvider = ScopedProvider.wrap(new app.component.ServiceProvider(gameModule, presetDifficultyProfile2Provider, 4));
        engineHolderProvider = ScopedProvider.wrap(new ResultStoreFactory(checkersBase));
        heuristicMoveEvaluatorProvider = ScopedProvider.wrap(new app.component.ServiceProvider(gameModule, heuristicMoveEvaluator2Provider, 3));
        checkersSearchHooksProvider = ScopedProvider.wrap(new app.component.ServiceProvider(gameModule, checkersSearchHooks2Provider, 0));
        // The engine factory joins the game event bus, the difficulty profile, the result store,
        // the heuristic evaluator and the search hooks, each reached through its gameModule
        // wrapper.
        engineFactoryImplProvider = ScopedProvider.wrap(new EngineFactoryProvider(logConfigProvider, gameEventBusProvider, presetDifficultyProfileProvider, engineHolderProvider, heuristicMoveEvaluatorProvider, checkersSearchHooksProvider));
        tileViewProvider = ScopedProvider.wrap(new SwitchProvider(tileSpecProvider, 2));
        gameModeProvider = ScopedProvider.wrap(new SessionProvider(gameModule, 4));
        // boardInfoProvider fills two argument slots of this ModuleProvider.
        gameDescriberProvider = ScopedProvider.wrap(new ModuleProvider(boardInfoProvider, gameSessionHolder2Provider, boardInfoProvider, gameModeProvider, defaultAIDifficultyRenderingConfiguratorProvider, 0));
        // gamesClientProvider and androidMenuProvider are assigned further down, hence the two
        // lambdas.
        playerDependenciesProvider = ScopedProvider.wrap(new ModuleProvider(logConfigProvider, () -> gamesClientProvider.get(), () -> androidMenuProvider.get(), gameSessionHolder2Provider, gameOutcomeProviderProvider, 1));
        // The platform binding comes from storeModule with id 1. Many bindings below read it, and
        // the launcher reads this field directly.
        platformProvider = ScopedProvider.wrap(new ConstantProvider(storeModule, 1));
        // Three platform service constructors are handed over with the platform; which one
        // ModuleProvider uses is up to that class.
        moduleProviderDefProvider = ScopedProvider.wrap(new ModuleProvider(purchaseContext, platformProvider, platformimpl.PrimaryPlatformService::new, platformimpl.SecondaryPlatformService::new, platformimpl.FallbackPlatformService::new));
        moveGeneratorHolderProvider = ScopedProvider.wrap(new app.game.ProviderSwitch(gameTimerController2Provider, 0));
        // The game is built from BoardInitializer and the tile spec. checkersGameProvider
        // (ModuleFactory id 6) and checkersGame3Provider further down both wrap it again, and
        // binding 1's move filter uses checkersGameProvider's result.
        checkersGame2Provider = ScopedProvider.wrap(new EngineProvider2(checkersBase, setup.BoardInitializer::new, tileSpecProvider));
        checkersGameProvider = ScopedProvider.wrap(new ModuleFactory(checkersBase, checkersGame2Provider, 6));
        aiPlayerProvider = ScopedProvider.wrap(new app.game.ProviderSwitch(checkersGameProvider, 1));
        offerIdentifierProvider = ScopedProvider.wrap(new MiscProvider(saveModule, 1));
        purchaseSetupProvider = ScopedProvider.wrap(new app.game.ProviderSwitch(offerIdentifierProvider, 2));
        // Binding 13 builds WidgetFactory and runs its UI setup task before returning it.
        widgetFactoryProvider = ScopedProvider.wrap(new BindingSwitch(this, 13));
        // Wraps the first simple bus through linkModule with id 1. The launcher, the purchase
        // state users and binding 8's SetStore all read this bus.
        secondPlayerEventBusProvider = ScopedProvider.wrap(new RendererProvider(linkModule, secondPlayerSimpleBusProvider, 1));
        // Binding 14 is a bare PurchaseState; the rest of the graph reads purchaseState2Provider,
        // its gameModule wrapper.
        purchaseStateProvider = ScopedProvider.wrap(new BindingSwitch(this, 14));
        purchaseState2Provider = ScopedProvider.wrap(new AppFeatureProvider(gameModule, purchaseStateProvider, 1));
        boardPieceSetProvider = ScopedProvider.wrap(new GameSettingsProvider(checkersBase, 0));
        // analyticsClientProvider fills two slots. checkersCursorProvider is assigned further down
        // and is reached through a lambda.
        boardPieceScreenProvider = ScopedProvider.wrap(new BoardPieceScreenProvider(boardParamsHolderProvider, secondPlayerEventBusProvider, purchaseState2Provider, gameEventBusProvider, analyticsClientProvider, analyticsClientProvider, boardPieceSetProvider, (Provider) () -> checkersCursorProvider.get()));
        // Binding 15 builds CoinWallet; readers take coinWallet2Provider, the walletModule
        // wrapper, which binding 10 casts to app.boardui.GameView.
        coinWalletProvider = ScopedProvider.wrap(new BindingSwitch(this, 15));
        coinWallet2Provider = ScopedProvider.wrap(new RendererProvider(walletModule, coinWalletProvider, 3));
        // GameControllerFactory with id 1 builds the page factory from these six inputs, again
        // with analyticsClientProvider twice.
        pageFactoryProvider = ScopedProvider.wrap(new GameControllerFactory(widgetFactoryProvider, gameEventBusProvider, boardPieceScreenProvider, coinWallet2Provider, analyticsClientProvider, analyticsClientProvider, 1));
        emptyTextSource2Provider = ScopedProvider.wrap(new EmptyTextProvider());
        emptyTextSourceProvider = ScopedProvider.wrap(new SourceProvider(purchaseContext, emptyTextSource2Provider, 0));
        // gameDescriber2Provider is assigned further down, hence the lambda.
        persistenceBundleProvider = ScopedProvider.wrap(new PersistenceBundleFactory(gameStateStore2Provider, checkersStateSerializerProvider, (Provider) () -> gameDescriber2Provider.get()));
        themeHolderProvider = ScopedProvider.wrap(new BackgroundProvider(checkersBase));
        screenFactoryProvider = ScopedProvider.wrap(new ScreenFactoryProvider(appModule, render.ScreenFactory::new, 0));
        base64SaveStorage2Provider = ScopedProvider.wrap(new ScreenFactoryProvider(saveModule, base64SaveStorageProvider, 2));
        purchaseManagerProvider = ScopedProvider.wrap(new PurchaseManagerProvider(purchaseContext, purchaseSetupProvider, removeAdsPurchaseObserver2Provider, secondPlayerEventBusProvider));
        noOpUriOpenerProvider = ScopedProvider.wrap(new UriOpenerProvider());
        // The deep-link dependencies take twelve inputs; sharePromotionProvider is reached through
        // a lambda because it is set further down.
        deepLinkDependenciesProvider = ScopedProvider.wrap(new DeepLinkDependenciesProvider(logConfigProvider, boardParamsHolderProvider, secondPlayerEventBusProvider, gameEventBusProvider, executorProvider, base64SaveStorage2Provider, purchaseManagerProvider, offerIdentifierProvider, (Provider) () -> sharePromotionProvider.get(), noOpUriOpenerProvider, gameSessionHolder2Provider, scoreBoardProvider));
        deepLinkHandlerFactoryProvider = ScopedProvider.wrap(new DeepLinkHandlerFactoryProvider(deepLinkDependenciesProvider));
        linkHandlerProvider = ScopedProvider.wrap(new ScreenFactoryProvider(linkModule, deepLinkHandlerFactoryProvider, 1));
        defaultLanguageProvider = ScopedProvider.wrap(new LanguageFactory());
        defaultLanguage2Provider = ScopedProvider.wrap(new UiProvider(purchaseContext, defaultLanguageProvider, 3));
        // assetSetupProvider's binding 16, the AssetSetup passed to MultiFactory next, and the one
        // given to SourcedFactory for menuLayoutProvider are three separate instances.
        assetSetupProvider = ScopedProvider.wrap(new BindingSwitch(this, 16));
        assetManagerProvider = ScopedProvider.wrap(new MultiFactory(new AssetSetup(), 3));
        // The localized text draws on the default language, the log config, the asset manager, the
        // localization and the second player bus; widgets, menus and screens read it.
        localizedTextProvider = ScopedProvider.wrap(new LocalizedTextProvider(defaultLanguage2Provider, logConfigProvider, assetManagerProvider, localizationProvider, secondPlayerEventBusProvider));
        licenseInfoProvider = ScopedProvider.wrap(new SettingsDefaultsProvider(gameModule, 0));
        // PurchaseManagerProvider is given four other inputs here, building the game screen
        // dependencies rather than a purchase manager.
        gameScreenDepsProvider = ScopedProvider.wrap(new PurchaseManagerProvider(localizedTextProvider, widgetFactoryProvider, boardInfoProvider, licenseInfoProvider));
        // ComponentProvider ids 0 to 5 build the toast display, board geometry, safe runner, cloud
        // score listener, kid-mode toggle and asset loader from the two inputs given to each.
        toastDisplayProvider = ScopedProvider.wrap(new ComponentProvider(activityProvider, executorProvider, 0));
        dimensionProvider = ScopedProvider.wrap(new DimensionProvider(gameModule, tileSpecProvider, 2));
        boardGeometryProvider = ScopedProvider.wrap(new ComponentProvider(logConfigProvider, dimensionProvider, 1));
        safeRunnerProvider = ScopedProvider.wrap(new ComponentProvider(logConfigProvider, errorReporterAdapter2Provider, 2));
        kidModeToggleProvider = ScopedProvider.wrap(new ComponentProvider(gameEventBusProvider, setStoreProvider, 4));
        assetLoaderProvider = ScopedProvider.wrap(new ComponentProvider(logConfigProvider, assetManagerProvider, 5));
        resourceLoaderProvider = ScopedProvider.wrap(new ResourceProvider(gameModule, 0));
        imageSpecProvider = ScopedProvider.wrap(new ResourceProvider(gameModule, 1));
        gameModuleHolderProvider = ScopedProvider.wrap(new ResourceProvider(gameModule, 2));
        scaleProvider = ScopedProvider.wrap(new ResourceProvider(gameModule, 3));
        unitScaleFunctionProvider = ScopedProvider.wrap(new GameSettingsProvider(checkersBase, 1));
        boardPaddingProvider = ScopedProvider.wrap(new app.component.ServiceProvider(gameModule, platformProvider, 1));
        refereeRulesProvider = ScopedProvider.wrap(new app.component.ServiceProvider(gameModule, rules.RefereeRules::new, 2));
        // The bot factory builds on checkersGameProvider; seededBotPlayerProvider wraps it with
        // gameModule and id 5.
        botFactoryProvider = ScopedProvider.wrap(new events.ServiceProvider(checkersGameProvider, 1));
        seededBotPlayerProvider = ScopedProvider.wrap(new app.component.ServiceProvider(gameModule, botFactoryProvider, 5));
        nameProvider = ScopedProvider.wrap(new CheckersNameProvider(checkersBase));
        listenerRegistryProvider = ScopedProvider.wrap(new ListenerProvider(purchaseContext, games.GameEvents.GameListener::new));
        storeClientProvider = ScopedProvider.wrap(new HolderFactory(purchaseContext, app.store.StoreClient::new, 0));
        accountServiceProvider = ScopedProvider.wrap(new HolderFactory(purchaseContext, app.services.AccountService::new, 1));
        shareHandlerProvider = ScopedProvider.wrap(new HolderFactory(purchaseContext, app.share.ShareHandler::new, 2));
        linkParamsProvider = ScopedProvider.wrap(new ConstantProvider(settingsModule, 2));
        dynamicLinkShareProvider = ScopedProvider.wrap(new GameScreenFactory(logConfigProvider, executorProvider, activityProvider, gameEventBusProvider, localeProvider, linkParamsProvider));
        // Wraps the dynamic link share with a fixed template that carries the %scoreBonus and
        // %appLink placeholders.
        sharePromotionProvider = ScopedProvider.wrap(() -> new app.arcade.SharePromotion((app.arcade.LinkShare) dynamicLinkShareProvider.get(), "Won %scoreBonus! %appLink"));
        // BoardFactory combines geometry, renderer, style and cursor; boardStyleProvider and
        // checkersCursorProvider are set further down and are read when this first builds.
        boardBuilderProvider = ScopedProvider.wrap(() -> new board.BoardFactory((app.layout.BoardGeometry) boardGeometryProvider.get(), (view.BoardRenderer) boardRendererProvider.get(), (board.style.BoardStyle) boardStyleProvider.get(), (coords.CheckersCursor) checkersCursorProvider.get()));
        // PlayerFactory gets a MatchInfo-based side lookup and a score source that ignores its
        // side and returns the ONLINE_WINS high score cast to int, so both sides see the same
        // value.
        playerFactoryProvider = ScopedProvider.wrap(() -> new app.game.PlayerFactory((app.game.GameSessionHolder) gameSessionHolder2Provider.get(), (app.ai.EngineFactory) engineFactoryImplProvider.get(), (app.player.PlayerDependencies) playerDependenciesProvider.get(), (players.AiPlayerFactory) gameFactoryProvider.get(), (app.service.SettingsProvider) new app.game.MatchInfo((app.game.GameSessionHolder) gameSessionHolder2Provider.get(), (engine.MoveFilter) checkersMoveFilterProvider.get())::playerSide, (app.games.GameServiceView) gamesClientProvider.get(), (app.score.ScoreSource) side -> (int) ((app.games.GameServiceView) gamesClientProvider.get()).getHighScore(leaderboard.Leaderboard.ONLINE_WINS)));
        dynamicLinkShare2Provider = ScopedProvider.wrap(new HolderFactory(purchaseContext, dynamicLinkShareProvider, 3));
        itemListHolderProvider = ScopedProvider.wrap(new SettingsDefaultsProvider(gameModule, 1));
        colorSwatchProvider = ScopedProvider.wrap(new SettingsDefaultsProvider(gameModule, 2));
        // The exit handler pairs the platform with exitGateProvider; the launcher's
        // activityHolderProvider alias points at its purchaseContext wrapper below.
        exitHandlerProvider = ScopedProvider.wrap(new DualFactory(platformProvider, exitGateProvider, 0));
        exitHandler2Provider = ScopedProvider.wrap(new ViewFactory(purchaseContext, exitHandlerProvider, 0));
        menuStyleProvider = ScopedProvider.wrap(new ViewFactory(purchaseContext, app.menu.MenuStyle::new, 1));
        instantAppLauncherProvider = ScopedProvider.wrap(new ViewFactory(purchaseContext, activityProvider, 2));
        screenManagerProvider = ScopedProvider.wrap(new ViewFactory(purchaseContext, platformProvider, 3));
        themeSpecProvider = ScopedProvider.wrap(new MultiFactory(checkersBase, 1));
        valueHolderProvider = ScopedProvider.wrap(new MultiFactory(checkersBase, 4));
        resourceSourceProvider = ScopedProvider.wrap(new SourceProvider(purchaseContext, text.ResourceSource::new, 1));
        boardThemeProvider = ScopedProvider.wrap(new AppFeatureProvider(gameModule, theme.BoardTheme::new, 2));
        aiPlayer2Provider = ScopedProvider.wrap(new AppFeatureProvider(gameModule, aiPlayerProvider, 3));
        assetLoader2Provider = ScopedProvider.wrap(new AppFeatureProvider(gameModule, assetLoaderProvider, 4));
        assetSourceProvider = ScopedProvider.wrap(new AppFeatureProvider(gameModule, assets.AssetSource::new, 5));
        gameDescriber2Provider = ScopedProvider.wrap(new AppFeatureProvider(gameModule, gameDescriberProvider, 6));
        sceneManagerProvider = ScopedProvider.wrap(new SourcedFactory(lifecycleModule, app.scene.SceneManager::new, 0));
        menuLayoutProvider = ScopedProvider.wrap(new SourcedFactory(new AssetSetup(), navigatorProvider, 1));
        fixedProvider = ScopedProvider.wrap(new FeatureFlagProvider(gameModule));
        engineSettingsProvider = ScopedProvider.wrap(new ModuleFactory(checkersBase, app.engine.EngineSettings::new, 0));
        windowDecorationProvider = ScopedProvider.wrap(new ModuleFactory(checkersBase, platformProvider, 1));
        gameRulesProvider = ScopedProvider.wrap(new ModuleFactory(checkersBase, app.rules.GameRules::new, 2));
        analyticsServiceProvider = ScopedProvider.wrap(new ModuleFactory(checkersBase, app.services.AnalyticsService::new, 3));
        pieceRendererProvider = ScopedProvider.wrap(new ModuleFactory(checkersBase, app.graphics.PieceRenderer::new, 4));
        boardStyleProvider = ScopedProvider.wrap(new ModuleFactory(checkersBase, () -> boardStyle2Provider.get(), 5));
        aiOpponentProvider = ScopedProvider.wrap(new ModuleFactory(checkersBase, app.ai.AiOpponent::new, 7));
        rendererProvider = ScopedProvider.wrap(new RendererProvider(appModule, () -> app.di2.DefaultRenderer.INSTANCE, 0));
        themeRepositoryProvider = ScopedProvider.wrap(new RendererProvider(themeModule, graphics.ThemeData::new, 2));
        pieceIconResolverProvider = ScopedProvider.wrap(new app.chess.images.ProviderSwitch(tileSpecProvider, 0));
        contentManagerProvider = ScopedProvider.wrap(new ContentManagerProvider(gameModule, assetManagerProvider, pieceIconResolverProvider, logConfigProvider));
        gameHelperProvider = ScopedProvider.wrap(new ActivityProvider(purchaseContext, activityProvider, 1));
        snapshotSaverProvider = ScopedProvider.wrap(new ServiceFactoryA(executorProvider, logConfigProvider, activityProvider, gameHelperProvider, 0));
        // MenuProviderSwitch with id 1 builds the Android menu from the activity, executor, log
        // config, game helper, safe runner and match listener holder.
        androidMenuProvider = ScopedProvider.wrap(new MenuProviderSwitch(activityProvider, executorProvider, logConfigProvider, gameHelperProvider, safeRunnerProvider, matchListenerHolderProvider, 1));
        androidMenu2Provider = ScopedProvider.wrap(new ActivityProvider(purchaseContext, androidMenuProvider, 2));
        scoreStoreProvider = ScopedProvider.wrap(new BindingSwitch(this, 17));
        scoreLoaderProvider = ScopedProvider.wrap(new BindingSwitch(this, 18));
        // Leaderboard scores combine binding 17's ScoreStore, binding 18's ScoreLoader, the
        // leaderboard configs and the cloud score listener.
        leaderboardScoresProvider = ScopedProvider.wrap(new ServiceFactoryB(scoreStoreProvider, scoreLoaderProvider, leaderboardConfigsProvider, cloudScoreListener2Provider, 1));
        // The factory is built once here as a local and captured by the lambda. On the first get
        // the lambda builds the manager and only then stores the board params holder in its
        // screens field, so the manager exists without screens until that assignment.
        PlayGamesManagerFactory playGamesManagerFactory = new PlayGamesManagerFactory(logConfigProvider, activityProvider, leaderboardConfigsProvider, executorProvider, gameHelperProvider, snapshotSaverProvider, secondPlayerEventBusProvider, androidMenu2Provider, gameEventBusProvider, safeRunnerProvider, leaderboardScoresProvider);
        playGamesManagerProvider = ScopedProvider.wrap(() -> {
            PlayGamesManager manager = (PlayGamesManager) playGamesManagerFactory.get();
            manager.screens = (util.observable.ObservableValue<ui.view.BoardParams>) boardParamsHolderProvider.get();
            return manager;
        });
        // PlatformProvider builds the games client from the platform, the Play Games manager and
        // gamesClientImplProvider; the bindings above reach it through lambdas because it is set
        // only here.
        gamesClientProvider = ScopedProvider.wrap(new PlatformProvider(purchaseContext, platformProvider, playGamesManagerProvider, gamesClientImplProvider));
        // Binding 19 builds Scoreboard from the purchase state; the activity tracker takes it
        // together with the log config and the game event bus.
        scoreboardProvider = ScopedProvider.wrap(new BindingSwitch(this, 19));
        activityControllerProvider = ScopedProvider.wrap(new PlatformProvider(logConfigProvider, scoreboardProvider, gameEventBusProvider, activity.ActivityTracker::new));
        featureFlagsProvider = ScopedProvider.wrap(new AudioProvider(checkersBase));
        emptyMoveSourceProvider = ScopedProvider.wrap(new EventProvider(checkersBase, 0));
        optionsProvider = ScopedProvider.wrap(new GuestModeFactory(checkersBase));
        accountConfigProvider = ScopedProvider.wrap(new AccountProvider(checkersBase, app.services.AccountService.Config::new));
        // Each call of the lambda builds AiPlayerImpl.Dependencies with executorServiceProvider's
        // executor, set further down, and a new Random with no explicit seed.
        gameFactoryProvider = ScopedProvider.wrap(new ProfileModelProvider(providerModule, () -> new players.AiPlayerImpl.Dependencies((java.util.concurrent.Executor) executorServiceProvider.get(), null, null, null, new java.util.Random())));
        aiMoveSourceProvider = ScopedProvider.wrap(new DimensionProvider(gameModule, heuristicMoveEvaluator2Provider, 1));
        modeFlagProvider = ScopedProvider.wrap(new DimensionProvider(gameModule, platformProvider, 3));
        // Binding 20 builds IoFactory from the set store and the game event bus. The main menu,
        // the share component, binding 10's observer and the purchased flag given to the game
        // context all read it.
        ioFactoryProvider = ScopedProvider.wrap(new BindingSwitch(this, 20));
        // ServiceFactory2 with id 0 builds the share component and with id 1 the match controller;
        // the constructor references handed to the second leave the creation of those objects to
        // that factory.
        shareComponentProvider = ScopedProvider.wrap(new ServiceFactory2(localizedTextProvider, platformProvider, executorProvider, runnableDispatcherProvider, analyticsClientProvider, sharePromotionProvider, ioFactoryProvider, purchaseManagerProvider, offerIdentifierProvider, gameEventBusProvider, boardParamsHolderProvider, 0));
        matchControllerProvider = ScopedProvider.wrap(new ServiceFactory2(logConfigProvider, gameStateStore2Provider, app.engine.EngineOptions::new, boardControllerProvider, gameEventBusProvider, app.rules.RuleSet::new, app.state.GameStateHistory::new, app.engine.EngineRunner::new, gameController2Provider, app.match.MatchRules::new, app.state.GameStateModel::new, 1));
        checkersGame3Provider = ScopedProvider.wrap(new app.component.ComponentFactory(checkersBase, checkersGame2Provider, 1));
        hintProviderProvider = ScopedProvider.wrap(new app.component.ComponentFactory(checkersBase, app.hints.HintProvider::new, 2));
        screenRegistryProvider = ScopedProvider.wrap(new app.component.ComponentFactory(checkersBase, app.core.ScreenRegistry::new, 3));
        onlineServiceProvider = ScopedProvider.wrap(new app.component.ComponentFactory(checkersBase, app.online.OnlineService::new, 4));
        constantProvider0Provider = ScopedProvider.wrap(new ConstantProvider(purchaseContext, 0));
        gestureDetectorHolderProvider = ScopedProvider.wrap(new ConstantProvider(checkersBase, 3));
        inputHolderProvider = ScopedProvider.wrap(new ConstantProvider(di2AppModule, 4));
        proFeatureConfigProvider = ScopedProvider.wrap(new ProFeatureFactory(checkersBase));
        adFreeFlagProvider = ScopedProvider.wrap(new AdFreeProvider(checkersBase));
        localeProvider0Provider = ScopedProvider.wrap(new app.component.LocaleProvider(providerModule, 0));
        cacheHolderProvider = ScopedProvider.wrap(new app.component.LocaleProvider(checkersBase, 2));
        identityTransformProvider = ScopedProvider.wrap(new IdentityTransformProvider());
        identityTransform2Provider = ScopedProvider.wrap(new ServiceFactory(checkersBase, identityTransformProvider, 3));
        // The board layout uses the di2-wrapped identity transform; defaultBoardLayoutProvider
        // wraps this layout again with checkersBase.
        boardLayoutProvider = ScopedProvider.wrap(new DefaultBoardLayoutProvider(logConfigProvider, identityTransform2Provider, analyticsClientProvider));
        defaultBoardLayoutProvider = ScopedProvider.wrap(new HintProvider(checkersBase, boardLayoutProvider));
        modeNavigatorProvider = ScopedProvider.wrap(new DualFactory(gameEventBusProvider, navigatorProvider, 1));
        arcadeMenuProvider = ScopedProvider.wrap(new UiProvider(purchaseContext, arcade.ArcadeMenu::new, 0));
        toastDisplay2Provider = ScopedProvider.wrap(new UiProvider(purchaseContext, toastDisplayProvider, 1));
        arcadeGameProvider = ScopedProvider.wrap(new UiProvider(purchaseContext, arcade.ArcadeGame::new, 2));
        screenBinderProvider = ScopedProvider.wrap(new ActivityProvider(purchaseContext, activity.ScreenBinder::new, 0));
        statsTrackerProvider = ScopedProvider.wrap(new ServiceFactory(checkersBase, app.stats.StatsTracker::new, 1));
        featureSetProvider = ScopedProvider.wrap(new ServiceFactory(checkersBase, app.features.FeatureSet::new, 2));
        moveMatcherProvider = ScopedProvider.wrap(new CheckersProvider(purchaseContext, analyticsClientProvider, logConfigProvider));
        gameServicesProvider = ScopedProvider.wrap(new EngineProvider2(emptyTextSourceProvider, base64SaveStorage2Provider, boardParamsHolderProvider));
        boardStyle2Provider = ScopedProvider.wrap(new RectProvider(checkersBase));
        activityBinderProvider = ScopedProvider.wrap(new events.ServiceProvider(activityProvider, 2));
        activityBinder2Provider = ScopedProvider.wrap(new EngineProvider(purchaseContext, activityBinderProvider, 0));
        // Binding 21 is a bare GameEngine; gameEngine2Provider wraps it with purchaseContext and
        // id 1.
        gameEngineProvider = ScopedProvider.wrap(new BindingSwitch(this, 21));
        gameEngine2Provider = ScopedProvider.wrap(new EngineProvider(purchaseContext, gameEngineProvider, 1));
        dispatchTargetProvider = ScopedProvider.wrap(new EngineProvider(purchaseContext, dispatch.Dispatchable::new, 2));
        audioPlayerProvider = ScopedProvider.wrap(new EngineProvider(purchaseContext, audio.AudioPlayer::new, 3));
        arcadeLauncherProvider = ScopedProvider.wrap(new EngineProvider(purchaseContext, arcade.ArcadeLauncher::new, 4));
        boardFactoryProvider = ScopedProvider.wrap(new BoardProvider(appModule, render.BoardFactory::new, 0));
        boardStoreProvider = ScopedProvider.wrap(new BoardProvider(storageModule, store.BoardStore::new, 1));
        arcadeScreenProvider = ScopedProvider.wrap(new BoardProvider(saveModule, arcade.ArcadeScreen::new, 2));
        boardDecorProvider = ScopedProvider.wrap(new BoardProvider(themeModule, decor.BoardDecor::new, 3));
        appConstantsProvider = ScopedProvider.wrap(new MiscProvider(appModule, 2));
        // boardCellsProvider's binding 22 and the BoardCells handed to MiscProvider for the
        // adapter are separate instances.
        boardCellsProvider = ScopedProvider.wrap(new BindingSwitch(this, 22));
        boardCellsAdapterProvider = ScopedProvider.wrap(new MiscProvider(new cells.BoardCells(), 4));
        // Firebase in-app messaging storage: the file store receives the activity's Application at
        // first get, and the campaign repository uses System.currentTimeMillis as its Clock.
        fileStoreProvider = ScopedProvider.wrap(new CampaignRepositoryFactory(new com.google.firebase.inappmessaging.internal.injection.modules.ProtoStorageClientModule(), () -> ((android.app.Activity) activityProvider.get()).getApplication()));
        campaignRepositoryProvider = ScopedProvider.wrap(new CampaignRepositoryFactory(fileStoreProvider, () -> (com.google.firebase.inappmessaging.internal.time.Clock) System::currentTimeMillis));
        playerRegistryProvider = ScopedProvider.wrap(new ObjectProvider());
        chooserFactoryProvider = ScopedProvider.wrap(new ChooserFactoryProvider(widgetFactoryProvider, localizedTextProvider, platformProvider, gameCatalogProvider, scoreBoardProvider));
        productTierProvider = ScopedProvider.wrap(new SessionProvider(tierModule, 5));
        // The main menu factory takes twenty-three inputs. visibilityProvider is set further down
        // and is reached through a lambda, and each call of the SaveState lambda builds a new
        // SaveState(true).
        mainMenuFactory_FactoryProvider = ScopedProvider.wrap(new MainScreenProvider(localizedTextProvider, widgetFactoryProvider, platformProvider, navigatorProvider, gameModeProvider, productTierProvider, logConfigProvider, (Provider) () -> featureFlagsProvider.get(), searchOptionsProvider, (Provider) () -> visibilityProvider.get(), () -> new app.boardui.MainMenu.SaveState(true), buttonConfigProvider, kidModeToggleProvider, coinWallet2Provider, difficultyListProvider, modeFlagProvider, offerIdentifierProvider, ioFactoryProvider, gameEventBusProvider, analyticsClientProvider, purchaseManagerProvider, app.overlay.Overlay::new, localeProvider));
        boardTextureOptionProvider = ScopedProvider.wrap(new BindingSwitch(this, 23));
        // themeMenuProvider is assigned further down, hence the lambda; binding 23's texture
        // option is already set above.
        themeChooserDepsProvider = ScopedProvider.wrap(new ThemeChooserDepsProvider(widgetFactoryProvider, gameEventBusProvider, (Provider) () -> themeMenuProvider.get(), coinWallet2Provider, analyticsClientProvider, analyticsClientProvider, boardPieceScreenProvider, boardTextureOptionProvider));
        placeholderProvider = ScopedProvider.wrap(new BindingSwitch(this, 24));
        // Calls placeholderProvider.get() at once, the only get made during construction, so
        // binding 24's Placeholder is created now, and placeholderProvider must be assigned above
        // this line.
        visibilityProvider = ScopedProvider.wrap(new PaidStatusProvider((app.boardui.Placeholder) placeholderProvider.get(), productTierProvider));
        slotStorageProvider = ScopedProvider.wrap(new BindingSwitch(this, 25));
        // Binding 25's SlotStorage feeds the main menu factory along with widgets, localized text
        // and platform.
        mainMenuFactoryProvider = ScopedProvider.wrap(new MainMenuFactoryProvider(slotStorageProvider, widgetFactoryProvider, localizedTextProvider, platformProvider));
        boardScreenProvider = ScopedProvider.wrap(new BoardScreenProvider(purchaseState2Provider, secondPlayerEventBusProvider, sharePromotionProvider, setStoreProvider, gameEventBusProvider, boardParamsHolderProvider, executorProvider, productTierProvider, analyticsClientProvider));
        // The board layout factory takes fourteen inputs, including the board style, padding and
        // layout, and the input handler bound to the instant-app launcher.
        boardLayoutFactoryProvider = ScopedProvider.wrap(new BoardLayoutFactoryProvider(logConfigProvider, platformProvider, productTierProvider, widgetFactoryProvider, dimensionProvider, scoreBoardProvider, gameEventBusProvider, boardStyleProvider, boardPaddingProvider, boardLayoutProvider, booleanFlagProvider, modeFlagProvider, inputHandlerProvider, analyticsClientProvider));
        screenDependenciesProvider = ScopedProvider.wrap(new ScreenDependenciesProvider(widgetFactoryProvider, gameEventBusProvider, boardTextureOptionProvider, coinWallet2Provider, analyticsClientProvider, analyticsClientProvider));
        profilePageFactoryProvider = ScopedProvider.wrap(new ProfilePageProvider(widgetFactoryProvider, gamesClientProvider, gameEventBusProvider, scoreSourceProvider, coinWallet2Provider, platformProvider, buttonConfigProvider));
        // Binding 26 builds SchemeHolder from the second player bus and themeProvider's spec; the
        // theme menu reads it next.
        schemeHolderProvider = ScopedProvider.wrap(new BindingSwitch(this, 26));
        themeMenuProvider = ScopedProvider.wrap(new GameScreenProvider(themeProvider, boardParamsHolderProvider, schemeHolderProvider, secondPlayerEventBusProvider, purchaseState2Provider, gameEventBusProvider, themeHolderProvider, analyticsClientProvider, analyticsClientProvider));
        // app.chess.images.ProviderSwitch ids 1 to 4 build the game logger, menu key listener,
        // state binding and move equality from one input each.
        gameLoggerProvider = ScopedProvider.wrap(new app.chess.images.ProviderSwitch(logConfigProvider, 1));
        menuKeyListenerProvider = ScopedProvider.wrap(new app.chess.images.ProviderSwitch(menuGroupListProvider, 2));
        stateBindingProvider = ScopedProvider.wrap(new app.chess.images.ProviderSwitch(boardParamsHolderProvider, 3));
        moveEqualsProvider = ScopedProvider.wrap(new app.chess.images.ProviderSwitch(gameTimerController2Provider, 4));
        // The notification helper reads purchaseContext.activity only when its factory asks.
        notificationHelperProvider = ScopedProvider.wrap(new ProviderFactory((Provider) () -> purchaseContext.activity, 0));
        // ProviderFactory ids 1 to 3 draw on adsModule, variantModule and appModule; binding 32
        // reads the ads config built here.
        adsConfigProvider = ScopedProvider.wrap(new ProviderFactory(adsModule, 1));
        providerFactoryProvider = ScopedProvider.wrap(new ProviderFactory(variantModule, 2));
        scheduledExecutorServiceProvider = ScopedProvider.wrap(new ProviderFactory(appModule, 3));
        observableFactoryProvider = ScopedProvider.wrap(new FactoryProvider(appModule));
        // The game screen binding wraps the game screen dependencies with gameModule and id 1.
        gameScreenProvider = ScopedProvider.wrap(new app.di.ScopedProvider(gameModule, gameScreenDepsProvider, 1));
        executorServiceProvider = ScopedProvider.wrap(new SessionProvider(appModule, 0));
        boardHolderProvider = ScopedProvider.wrap(new SessionProvider(eventModule, 2));
        renderBindingProvider = ScopedProvider.wrap(new SessionProvider(renderModule, 3));
        // ServiceFactoryA ids 1 to 3 build a controller, the popup dependencies and the two-player
        // screen factory; boardBuilderProvider is read through a lambda.
        gameController3Provider = ScopedProvider.wrap(new ServiceFactoryA(gameInfoAdapter2Provider, boardInfoProvider, firebaseAnalyticsLoggerProvider, (Provider) () -> boardBuilderProvider.get(), 1));
        popupDepsProvider = ScopedProvider.wrap(new ServiceFactoryA(widgetFactoryProvider, localizedTextProvider, platformProvider, gamesClientProvider, 2));
        twoPlayerGameScreenFactoryProvider = ScopedProvider.wrap(new ServiceFactoryA(localizedTextProvider, widgetFactoryProvider, boardInfoProvider, licenseInfoProvider, 3));
        presenterProvider = ScopedProvider.wrap(new ServiceFactoryB(controller.Repository::new, session.Session::new, timing.Timer::new, rendererProvider, 2));
        activityBoundClientProvider = ScopedProvider.wrap(new app.analytics.ComponentFactory(activityProvider, analyticsClientProvider, 5));
        assetScreenFactoryProvider = ScopedProvider.wrap(new app.analytics.ComponentFactory(logConfigProvider, assetManagerProvider, 4));
        onlineMenuFactoryProvider = ScopedProvider.wrap(new app.analytics.ComponentFactory(localizedTextProvider, widgetFactoryProvider, 3));
        platformServiceProvider = ScopedProvider.wrap(new app.analytics.ComponentFactory(platformProvider, app.services.ServiceSettings::new, 1));
        eventBusHandlerProvider = ScopedProvider.wrap(new app.analytics.ComponentFactory(gameEventBusProvider, platformServiceProvider, 2));
        // Bindings 27 to 29 build the cursor, the game assembly and the setup dependencies, all
        // through BindingSwitch at get time.
        checkersCursorProvider = ScopedProvider.wrap(new BindingSwitch(this, 27));
        gameAssemblyProvider = ScopedProvider.wrap(new BindingSwitch(this, 28));
        setupDependenciesProvider = ScopedProvider.wrap(new BindingSwitch(this, 29));
        disabledScalableOptionProvider = ScopedProvider.wrap(new DisabledScaleProvider());
        // The coordinate listener set holds menuKeyListenerProvider as its one entry, with an
        // empty second list.
        coordinateListenerSetProvider = ScopedProvider.wrap(new ProviderSetFactory(List.of(menuKeyListenerProvider), List.of(), new ProviderListHolder()));
        nullSceneFactoryProvider = ScopedProvider.wrap(new BindingSwitch(this, 30));
        nullDialogFactoryProvider = ScopedProvider.wrap(new BindingSwitch(this, 31));
        // Builds the game context from a long list of inputs. The inline lambdas supply: a board
        // view (scoped), a one-player screen factory, a task scheduler on libGDX Timer, an access
        // lock, sound settings from the settings preferences file, side widgets using the skin's
        // LabelStyle and the turn clock, an ObservableValue (scoped), a replay mode and a flag
        // that both return false, the purchased flag from IoFactory, keyboard navigation tied to
        // isTv, a controller queue that posts its task and ignores its name, and a GridBoardModel
        // over the move filter's board.
        gameContext2Provider = ScopedProvider.wrap(new GameProvider(firebaseAnalyticsLoggerProvider, boardBuilderProvider, checkersCursorProvider, boardHolderProvider, gestureDetectorHolderProvider, inputHolderProvider, moveGeneratorHolderProvider, gameTimerController2Provider, gameRoundProvider, persistenceBundleProvider, gameAssemblyProvider, gameOutcomeProvider2Provider, gameController2Provider, ScopedProvider.wrap(() -> new app.board.BoardView((app.layout.BoardGeometry) boardGeometryProvider.get(), (view.BoardRenderer) boardRendererProvider.get(), (board.style.BoardStyle) boardStyleProvider.get(), (coords.CheckersCursor) checkersCursorProvider.get(), (com.rensalix.serializable.tile.DimensionType) dimensionProvider.get())), boardLayoutProvider, gameEventBusProvider, secondPlayerEventBusProvider, scoreboardProvider, popupDepsProvider, assetScreenFactoryProvider, boardLayoutFactoryProvider, mainMenuFactory_FactoryProvider, onlineMenuFactoryProvider, boardRendererProvider, setupDependenciesProvider, () -> (app.boardui.GameScreenFactory) (params, size) -> new app.boardui.OnePlayerScreen((locale.LocalizedText) localizedTextProvider.get(), (widgets.WidgetFactory) widgetFactoryProvider.get(), (prefs.SideNames) boardInfoProvider.get(), (app.license.LicenseInfo) licenseInfoProvider.get(), params, size), disabledScalableOptionProvider, twoPlayerGameScreenFactoryProvider, mainMenuFactoryProvider, gamesClientProvider, gameLoggerProvider, screenManagerProvider, logConfigProvider, assetManagerProvider, seededBotPlayerProvider, currentSettingsProvider, exitHandler2Provider, cacheHolderProvider, searchOptionsProvider, setStoreProvider, boardGeometryProvider, coordinateListenerSetProvider, nullSceneFactoryProvider, nullDialogFactoryProvider, chooserFactoryProvider, themeChooserDepsProvider, screenDependenciesProvider, pageFactoryProvider, profilePageFactoryProvider, playerRegistryProvider, toastDisplayProvider, platformProvider, localizedTextProvider, inputHandlerProvider, app.arcade.AppPreferences::new, safeRunnerProvider, shareComponentProvider, executorProvider, ioFactoryProvider, analyticsClientProvider, productTierProvider, secondPlayerEventBusProvider,
                () -> (app.game.TaskScheduler) (task, delay) -> com.badlogic.gdx.utils.Timer.schedule(new com.badlogic.gdx.utils.Timer.Task() {
                    @Override
                    public void run() {
                        // Runs once after the given delay in seconds, since schedule is called
                        // without an interval or repeat count.
                        task.run();
                    }
                }, delay),
                () -> new app.game.AccessLock() {
                    // Nothing locks the board's actions in this build.
                    @Override
                    public boolean isLocked() {
                        return false;
                    }

                    // requestUnlock has an empty body, so asking for an unlock changes nothing.
                    @Override
                    public void requestUnlock(ui.view.BoardParams screen) {
                    }
                },
                () -> new app.sound.SoundSettings(com.badlogic.gdx.Gdx.app.getPreferences("settings")),
                () -> new board.SideWidgetsFactory(((widgets.WidgetFactory) widgetFactoryProvider.get()).skin.get(com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle.class), (util.observable.ObservableValue) turnClockHolderProvider.get()),
                ScopedProvider.wrap(util.observable.ObservableValue::new), () -> (app.game.ReplayMode) () -> false, () -> false,
                () -> ((app.io.IoFactory) ioFactoryProvider.get()).isPurchased(),
                () -> (app.game.KeyboardNavigation) ((app.arcade.AnalyticsClient) analyticsClientProvider.get())::isTv,
                () -> (app.game.ControllerQueue) (name, task) -> com.badlogic.gdx.Gdx.app.postRunnable(task),
                () -> new app.model.GridBoardModel(((engine.CheckersMoveFilter) checkersMoveFilterProvider.get()).game.getBoard()), dimensionProvider));
        activityLoggerProvider = ScopedProvider.wrap(new events.ServiceProvider(activityProvider, 3));
        settings2Provider = ScopedProvider.wrap(new InstanceProvider());
        // Binding 32 builds AdsController from the activity, the ads config and the log config.
        adsControllerProvider = ScopedProvider.wrap(new BindingSwitch(this, 32));
        // These aliases point the launcher's fields at the same scoped providers, so the launcher
        // and the graph share each instance.
        analyticsProvider = firebaseAnalyticsLoggerProvider;
        playGamesControllerProvider = playGamesManagerProvider;
        purchaseSettingsProvider = adFreeFlagProvider;
        adsProvider = adsControllerProvider;
        // GameApplication gets the context provider itself, not its result, so the game context is
        // built only when the application asks. The world margin is computed once, at first get,
        // from a new WorldMarginProvider, and 720f and 1280f are passed as fixed values.
        gameProvider = ScopedProvider.wrap(() -> new game.actions.GameApplication(gameContext2Provider, (com.rensalix.serializable.tile.DimensionType) dimensionProvider.get(),
                new app.component.WorldMarginProvider(purchaseContext, (logging.LoggerFactory) logConfigProvider.get(), () -> false).createMargin().margin, 720f, 1280f, (util.observable.ObservableValue) boardParamsHolderProvider.get(),
                (util.observable.ObservableValue) matchListenerHolderProvider.get()));
        offerFinderProvider = pickerProvider;
        offerCatalogProvider = gameCatalogProvider;
        preferencesProvider = gdxPreferencesProvider;
        activityHolderProvider = exitHandler2Provider;
    }

    /**
     * settings() and getSettings() return the one kept analytics client; the cast throws if that
     * object is not an AnalyticsClient.
     */
    public AnalyticsClient settings() {
        return (AnalyticsClient) analyticsClientProvider.get();
    }

    /**
     * An unchecked cast of the shared game bus; the first call anywhere triggers the logger
     * subscription set up in gameEventBusProvider.
     */
    public EventBus<GameEvent> gameEventBus() {
        return (EventBus<GameEvent>) gameEventBusProvider.get();
    }

    @Override
    public EventBus<GameEvent> getGameEventBus() {
        return gameEventBus();
    }

    @Override
    public AnalyticsClient getSettings() {
        return settings();
    }

    @Override
    public LinkHandler getLinkHandler() {
        // The link handler comes from the deep-link handler factory wrapped through linkModule
        // with id 1.
        return (LinkHandler) linkHandlerProvider.get();
    }

    /** Builds, by id, the bindings that are plain constructor calls. */
    public static final class BindingSwitch implements Provider {
        public final DaggerAppComponent component;
        public final int id;

        public BindingSwitch(DaggerAppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        /**
         * Builds a new object on every call; the scoped wrapper around each switch keeps only the
         * first. Component fields are read when get runs, not when the switch is created, so an id
         * may depend on providers assigned after it. For example, BindingSwitch(this, 12) yields a
         * new Settings, while id 27 reads five inputs to build CheckersCursor.
         */
        @Override
        public Object get() {
            switch (id) {
                case 0:
                    return new LogConfig();
                case 1:
                    return new CheckersMoveFilter((checkers.game.CheckersGame) component.checkersGameProvider.get());
                case 2:
                    return new CheckersStateSerializer();
                case 3:
                    return new MoveRecorder();
                case 4:
                    return new GameInfoAdapter((app.game.GameSessionHolder) component.gameSessionHolder2Provider.get(), (engine.MoveFilter) component.checkersMoveFilterProvider.get());
                case 5:
                    // boardInfoProvider's object is cast here to board.GameState; the game timer
                    // joins the clock presenter, validator, controller, info adapter and turn
                    // clock.
                    return new GameTimerController((logging.LoggerFactory) component.logConfigProvider.get(), (timer.ClockPresenter) component.clockPresenterProvider.get(), (app.game.MoveValidator) component.moveValidatorProvider.get(), (app.game.GameController) component.gameController2Provider.get(), (board.SettingsProvider) component.gameInfoAdapter2Provider.get(), (util.observable.ObservableValue) component.turnClockHolderProvider.get(), (board.GameState) component.boardInfoProvider.get());
                case 6:
                    // Casts the RatingService from scoreBoardProvider to app.arcade.Settings, as
                    // the menu assembler's lambda does.
                    return new ActionNotifier((events.EventBus) component.gameEventBusProvider.get(), (app.arcade.Settings) component.scoreBoardProvider.get());
                case 7:
                    return new MoveValidator((util.observable.ObservableValue) component.resultViewHolderProvider.get());
                case 8: {
                    // The store takes the wrapped purchase state and the second player bus; its
                    // listeners are hooked up before any reader sees it.
                    SetStore store = new SetStore((billing.PurchaseState) component.purchaseState2Provider.get(), (logging.LoggerFactory) component.logConfigProvider.get(), (events.EventBus) component.secondPlayerEventBusProvider.get());
                    // The stored preferences open once libGDX is up (ServiceEvent); StorageLoadedEvent follows.
                    store.listeners.subscribe(new events.FilteredListener(app.action.MoveFilter.SERVICE_EVENT, new app.action.DispatchTask(store, 11)));
                    return store;
                }
                case 9:
                    // The move filter is read here as an app.game.MoveQueue; the player factory
                    // comes from playerFactoryProvider.
                    return new GameRound((logging.LoggerFactory) component.logConfigProvider.get(), (app.game.GameStateStore) component.gameStateStore2Provider.get(), (app.game.GameTimerController) component.gameTimerController2Provider.get(), (app.game.GameSessionHolder) component.gameSessionHolder2Provider.get(), (app.game.MoveQueue) component.checkersMoveFilterProvider.get(), (app.game.PlayerFactory) component.playerFactoryProvider.get());
                case 10:
                    // coinWallet2Provider's object is read as an app.boardui.GameView.
                    return new RemoveAdsPurchaseObserver((logging.LoggerFactory) component.logConfigProvider.get(), (ads.purchase.OfferIdentifier) component.offerIdentifierProvider.get(), (app.io.IoFactory) component.ioFactoryProvider.get(), (java.util.concurrent.Executor) component.executorProvider.get(), (events.EventBus) component.secondPlayerEventBusProvider.get(), (events.EventBus) component.gameEventBusProvider.get(), (app.boardui.GameView) component.coinWallet2Provider.get());
                case 11:
                    return new ScoreSource();
                case 12:
                    return new Settings();
                case 13: {
                    WidgetFactory widgets = new WidgetFactory((com.badlogic.gdx.assets.AssetManager) component.assetManagerProvider.get(), (locale.LocalizedText) component.localizedTextProvider.get(), (events.EventBus) component.gameEventBusProvider.get(), (app.di.Holder.Factory) component.observableFactoryProvider.get());
                    // The skin and its styles load before any screen is built.
                    new app.action.UiSetupTask(widgets, 4).run();
                    return widgets;
                }
                case 14:
                    return new PurchaseState();
                case 15:
                    // CoinWallet takes nine inputs; sharePromotionProvider's SharePromotion is
                    // read here as an app.arcade.PromotionDisplay.
                    return new CoinWallet((billing.PurchaseState) component.purchaseState2Provider.get(), (events.EventBus) component.secondPlayerEventBusProvider.get(), (app.arcade.PromotionDisplay) component.sharePromotionProvider.get(), (app.persistence.SetStore) component.setStoreProvider.get(), (events.EventBus) component.gameEventBusProvider.get(), (util.observable.ObservableValue) component.boardParamsHolderProvider.get(), (java.util.concurrent.Executor) component.executorProvider.get(), (billing.ProductTier) component.productTierProvider.get(), (app.arcade.AnalyticsClient) component.analyticsClientProvider.get());
                case 16:
                    return new AssetSetup();
                case 17:
                    // ScoreStore keeps its data in the same theme preferences that
                    // gdxPreferencesProvider opens.
                    return new ScoreStore((com.badlogic.gdx.Preferences) component.gdxPreferencesProvider.get());
                case 18:
                    return new ScoreLoader((app.gamehelper.GameHelper) component.gameHelperProvider.get());
                case 19:
                    return new Scoreboard((billing.PurchaseState) component.purchaseState2Provider.get());
                case 20:
                    return new IoFactory((app.persistence.SetStore) component.setStoreProvider.get(), (events.EventBus) component.gameEventBusProvider.get());
                case 21:
                    return new GameEngine();
                case 22:
                    return new BoardCells();
                case 23:
                    // analyticsClientProvider's one object fills both the AnalyticsClient and the
                    // PieceSetStore slots, so a single DeviceSettings serves both.
                    return new BoardTextureOption((util.observable.ObservableValue) component.boardParamsHolderProvider.get(), (events.EventBus) component.secondPlayerEventBusProvider.get(), (billing.PurchaseState) component.purchaseState2Provider.get(), (events.EventBus) component.gameEventBusProvider.get(), (app.arcade.AnalyticsClient) component.analyticsClientProvider.get(), (app.arcade.PieceSetStore) component.analyticsClientProvider.get(), (app.boardui.ItemListHolder) component.itemListHolderProvider.get(), (texture.TextureConfig) component.textureConfigProvider.get());
                case 24:
                    return new Placeholder();
                case 25:
                    // SlotStorage joins the theme preferences, the slots folder and the log
                    // config.
                    return new SlotStorage((com.badlogic.gdx.Preferences) component.gdxPreferencesProvider.get(), (com.badlogic.gdx.files.FileHandle) component.slotFolderProvider.get(), (logging.LoggerFactory) component.logConfigProvider.get());
                case 26:
                    return new SchemeHolder((events.EventBus) component.secondPlayerEventBusProvider.get(), (app.theme.ThemeSpec) component.themeProvider.get());
                case 27:
                    // The refresh action reaches gameProvider only when it runs, so building the
                    // cursor does not build GameApplication, which itself depends on the cursor
                    // through the game context.
                    return new CheckersCursor((engine.CheckersMoveFilter) component.checkersMoveFilterProvider.get(), (app.game.GameInfoAdapter) component.gameInfoAdapter2Provider.get(), (app.game.MoveValidator) component.moveValidatorProvider.get(), (app.game.GameController) component.gameController2Provider.get(), (app.game.MenuItem) () -> ((game.actions.GameApplication) component.gameProvider.get()).screen.refreshView());
                case 28:
                    // The move filter fills both the MoveFilter and the MoveQueue slots, and the
                    // move source comes from the checkersBase EventProvider with id 0.
                    return new GameAssembly((app.game.GameSessionHolder) component.gameSessionHolder2Provider.get(), (app.game.GameInfoAdapter) component.gameInfoAdapter2Provider.get(), (util.observable.ObservableValue) component.turnClockHolderProvider.get(), (engine.MoveFilter) component.checkersMoveFilterProvider.get(), (app.game.MoveQueue) component.checkersMoveFilterProvider.get(), (app.game.MenuItem) () -> ((game.actions.GameApplication) component.gameProvider.get()).screen.refreshView(), (app.game.MoveSource) component.emptyMoveSourceProvider.get());
                case 29:
                    // Passes the two providers themselves, not their results, so SetupDependencies
                    // resolves the text and widgets when it needs them.
                    return new SetupDependencies(component.localizedTextProvider, component.widgetFactoryProvider);
                case 30:
                    return new NullSceneFactory();
                case 31:
                    return new NullDialogFactory();
                case 32:
                    return new AdsController((android.app.Activity) component.activityProvider.get(), (app.ads.AdsConfig) component.adsConfigProvider.get(), (logging.LoggerFactory) component.logConfigProvider.get());
                case 100:
                    // Work handed to the executor runs on the libGDX thread, as the screens expect.
                    return GameThreadExecutor.INSTANCE;
                case 101:
                    // Keeps a root entry only when its name has no slash and listing it yields
                    // nothing. For example, with root entries i18n and icon.png, i18n lists names
                    // of its own and is dropped, while icon.png lists none and is kept.
                    // IOException is wrapped because Provider.get declares no checked exceptions.
                    try {
                        // The bundled files only: a folder (i18n) lists names of its own, and a name
                        // within a folder is no name of a private file.
                        android.content.res.AssetManager assets = component.purchaseContext.activity.getAssets();
                        List<String> files = new java.util.ArrayList<>();
                        for (String name : assets.list("")) {
                            if (!name.contains("/") && assets.list(name).length == 0) {
                                files.add(name);
                            }
                        }
                        return new AssetList(files);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                case 102:
                    // Finished games are judged (scored) once each.
                    return new app.game.GameContext.JudgeOptions(true);
                case 103:
                    return new PromotionDialog.Source(component.purchaseContext.activity);
                case 104:
                    // Reads the checker out of binding 103's Source, so this binding and
                    // promotionSourceProvider share one object.
                    return ((PromotionDialog.Source) component.promotionSourceProvider.get()).installChecker;
                default:
                    // Any id outside 0 to 32 and 100 to 104 fails with an AssertionError carrying
                    // that id, when get first runs rather than when the switch is built.
                    throw new AssertionError(id);
            }
        }
    }
}
