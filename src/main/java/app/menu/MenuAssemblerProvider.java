/*
 * Injection provider for MenuAssembler. get() calls each of the eleven stored providers once, in
 * the MenuAssembler constructor's parameter order, and builds a new assembler from the results, so
 * every call yields a separate assembler. The constructor only stores the providers and leaves all
 * dependency resolution to get().
 */
package app.menu;

import app.arcade.GameCatalog;
import app.arcade.Settings;
import app.boardui.BooleanFlag;
import events.EventBus;
import events.GameEvent;
import game.actions.SearchOptions;
import ui.view.BoardParams;
import ui.view.Navigator;
import util.observable.ObservableValue;

import java.util.concurrent.Executor;

public final class MenuAssemblerProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Executor> executorProvider;
    public final javax.inject.Provider<BooleanFlag> inputDeviceProvider;
    public final javax.inject.Provider<ObservableValue<BoardParams>> boardParamsProvider;
    public final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;
    public final javax.inject.Provider<SearchOptions> promoProvider;
    public final javax.inject.Provider<Navigator> navigatorProvider;
    public final javax.inject.Provider<GameCatalog> gameCatalogProvider;
    /**
     * Must supply a Settings that also implements RatingService, since MenuAssembler casts it
     * during construction.
     */
    public final javax.inject.Provider<Settings> settingsProvider;
    /**
     * gameList expects a MenuItemSource and menuFactory a MenuItemFactory. MenuItemSourceEmpty
     * implements only the latter, so it fits menuFactory alone.
     */
    public final javax.inject.Provider<MenuItemSource> gameListProvider;
    public final javax.inject.Provider<MenuItemFactory> menuFactoryProvider;
    /**
     * Supplies the DepthListener stored in the assembler's depthProvider field, and
     * NoOpDepthProviderFactory returns one such listener.
     */
    public final javax.inject.Provider<DepthListener> depthProvider;

    public MenuAssemblerProvider(javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<BooleanFlag> inputDeviceProvider, javax.inject.Provider<ObservableValue<BoardParams>> boardParamsProvider, javax.inject.Provider<EventBus<GameEvent>> eventBusProvider, javax.inject.Provider<SearchOptions> promoProvider, javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<GameCatalog> gameCatalogProvider, javax.inject.Provider<Settings> settingsProvider, javax.inject.Provider<MenuItemSource> gameListProvider, javax.inject.Provider<MenuItemFactory> menuFactoryProvider, javax.inject.Provider<DepthListener> depthProvider) {
        this.executorProvider = executorProvider;
        this.inputDeviceProvider = inputDeviceProvider;
        this.boardParamsProvider = boardParamsProvider;
        this.eventBusProvider = eventBusProvider;
        this.promoProvider = promoProvider;
        this.navigatorProvider = navigatorProvider;
        this.gameCatalogProvider = gameCatalogProvider;
        this.settingsProvider = settingsProvider;
        this.gameListProvider = gameListProvider;
        this.menuFactoryProvider = menuFactoryProvider;
        this.depthProvider = depthProvider;
    }

    @Override
    public Object get() {
        // The result is returned as Object, so callers must cast it to MenuAssembler.
        return new MenuAssembler(
                this.executorProvider.get(),
                this.inputDeviceProvider.get(),
                this.boardParamsProvider.get(),
                this.eventBusProvider.get(),
                this.promoProvider.get(),
                this.navigatorProvider.get(),
                this.gameCatalogProvider.get(),
                this.settingsProvider.get(),
                this.gameListProvider.get(),
                this.menuFactoryProvider.get(),
                this.depthProvider.get()
        );
    }
}
