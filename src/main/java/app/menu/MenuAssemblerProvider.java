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

/**
 * Builds a new MenuAssembler on every get(). Each dependency is fetched from its provider at that
 * moment, so those providers decide what is shared.
 */
public final class MenuAssemblerProvider implements jd.a_2 {
    public final jd.a_2<Executor> executorProvider;
    public final jd.a_2<BooleanFlag> inputDeviceProvider;
    public final jd.a_2<ObservableValue<BoardParams>> storeProvider;
    public final jd.a_2<EventBus<GameEvent>> preferencesProvider;
    public final jd.a_2<SearchOptions> platformProvider;
    public final jd.a_2<Navigator> navigatorProvider;
    public final jd.a_2<GameCatalog> dialogServiceProvider;
    public final jd.a_2<Settings> soundPlayerProvider;
    public final jd.a_2<MenuItemSource> gameListProvider;
    public final jd.a_2<MenuItemFactory> menuFactoryProvider;
    public final jd.a_2<DepthListener> depthProvider;

    public MenuAssemblerProvider(jd.a_2<Executor> executorProvider, jd.a_2<BooleanFlag> inputDeviceProvider, jd.a_2<ObservableValue<BoardParams>> storeProvider, jd.a_2<EventBus<GameEvent>> preferencesProvider, jd.a_2<SearchOptions> platformProvider, jd.a_2<Navigator> navigatorProvider, jd.a_2<GameCatalog> dialogServiceProvider, jd.a_2<Settings> soundPlayerProvider, jd.a_2<MenuItemSource> gameListProvider, jd.a_2<MenuItemFactory> menuFactoryProvider, jd.a_2<DepthListener> depthProvider) {
        this.executorProvider = executorProvider;
        this.inputDeviceProvider = inputDeviceProvider;
        this.storeProvider = storeProvider;
        this.preferencesProvider = preferencesProvider;
        this.platformProvider = platformProvider;
        this.navigatorProvider = navigatorProvider;
        this.dialogServiceProvider = dialogServiceProvider;
        this.soundPlayerProvider = soundPlayerProvider;
        this.gameListProvider = gameListProvider;
        this.menuFactoryProvider = menuFactoryProvider;
        this.depthProvider = depthProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the MenuAssembler constructor. MenuItemSource and
        // MenuItemFactory have the same method but are different types, so each must stay in its
        // own slot. All eleven types differ, so a swap will not compile.
        return new MenuAssembler(
                this.executorProvider.get(),
                this.inputDeviceProvider.get(),
                this.storeProvider.get(),
                this.preferencesProvider.get(),
                this.platformProvider.get(),
                this.navigatorProvider.get(),
                this.dialogServiceProvider.get(),
                this.soundPlayerProvider.get(),
                this.gameListProvider.get(),
                this.menuFactoryProvider.get(),
                this.depthProvider.get()
        );
    }
}
