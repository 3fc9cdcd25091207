package app.ai;

import ai.move.scoring.MoveEvaluator;
import app.ai2.SearchListener;
import com.rensalix.serializable.move.PieceMove;
import events.EventBus;
import events.GameEvent;
import logging.LoggerFactory;

/**
 * Builds a new EngineFactoryImpl on every get(). Each dependency is pulled from its provider at
 * that moment, so whether it is shared or fresh depends on that provider.
 */
public final class EngineFactoryProvider<MOVE extends PieceMove> implements javax.inject.Provider {
    public final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;
    public final javax.inject.Provider<EventBus<GameEvent>> storeProvider;
    public final javax.inject.Provider<DifficultyProfile> profileFactoryProvider;
    public final javax.inject.Provider<EngineFactoryImpl.EngineHolder<MOVE>> holderProvider;
    public final javax.inject.Provider<MoveEvaluator> searchProvider;
    public final javax.inject.Provider<SearchListener<MOVE>> rulesProvider;

    public EngineFactoryProvider(javax.inject.Provider<LoggerFactory> loggerFactoryProvider, javax.inject.Provider<EventBus<GameEvent>> storeProvider, javax.inject.Provider<DifficultyProfile> profileFactoryProvider, javax.inject.Provider<EngineFactoryImpl.EngineHolder<MOVE>> holderProvider, javax.inject.Provider<MoveEvaluator> searchProvider, javax.inject.Provider<SearchListener<MOVE>> rulesProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.storeProvider = storeProvider;
        this.profileFactoryProvider = profileFactoryProvider;
        this.holderProvider = holderProvider;
        this.searchProvider = searchProvider;
        this.rulesProvider = rulesProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the EngineFactoryImpl constructor. All six parameters have
        // distinct types, so swapping two will not compile.
        return new EngineFactoryImpl<>(
                this.loggerFactoryProvider.get(),
                this.storeProvider.get(),
                this.profileFactoryProvider.get(),
                this.holderProvider.get(),
                this.searchProvider.get(),
                this.rulesProvider.get()
        );
    }
}
