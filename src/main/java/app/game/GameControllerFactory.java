/*
 * Provider that switches on an integer id. Id 0 pulls six dependencies from its providers and
 * builds a new GameController on each call; any other id returns a PageFactory wrapping the same
 * six providers, still unresolved. The raw Provider types mean the casts are checked only at
 * runtime, so a provider returning the wrong type makes get throw ClassCastException.
 */
package app.game;

import app.boardui.PageFactory;
import javax.inject.Provider;
import engine.MoveFilter;
import events.EventBus;
import util.observable.ObservableValue;

public final class GameControllerFactory implements Provider {
    public final int id;
    public final Provider stateProvider;
    public final Provider settingsProvider;
    public final Provider matchProvider;
    public final Provider playersProvider;
    public final Provider storeProvider;
    public final Provider recordProvider;

    public GameControllerFactory(
            Provider stateProvider,
            Provider settingsProvider,
            Provider matchProvider,
            Provider playersProvider,
            Provider storeProvider,
            Provider recordProvider,
            int id) {
        this.id = id;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.matchProvider = matchProvider;
        this.playersProvider = playersProvider;
        this.storeProvider = storeProvider;
        this.recordProvider = recordProvider;
    }

    @Override
    public Object get() {
        switch (this.id) {
        case 0: {
            // For id 0 the field names do not match the roles: the six providers must be supplied
            // in GameController constructor order, from the move filter through to the session
            // holder.
            MoveFilter engine = (MoveFilter) this.stateProvider.get();
            MoveValidator moveChooser = (MoveValidator) this.settingsProvider.get();
            GameContext context = (GameContext) this.matchProvider.get();
            ObservableValue timers = (ObservableValue) this.playersProvider.get();
            EventBus eventBus = (EventBus) this.storeProvider.get();
            GameSessionHolder sessionHolder = (GameSessionHolder) this.recordProvider.get();
            return new GameController<>(engine, moveChooser, context, timers, eventBus, sessionHolder);
        }
        // Every id other than 0 lands here, negative ones included.
        default:
            return new PageFactory(
                    this.stateProvider,
                    this.settingsProvider,
                    this.matchProvider,
                    this.playersProvider,
                    this.storeProvider,
                    this.recordProvider);
        }
    }
}
