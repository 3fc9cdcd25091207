/*
 * Injection provider for EngineFactoryImpl. Each get() asks each of its six providers for a value,
 * in constructor order, and builds a new factory from them. Whether those values are fresh or
 * shared depends on the providers passed in.
 */
package app.ai;

import ai.move.scoring.MoveEvaluator;
import com.rensalix.serializable.move.PieceMove;
import events.EventBus;
import events.GameEvent;
import logging.LoggerFactory;

public final class EngineFactoryProvider<MOVE extends PieceMove> implements javax.inject.Provider {
    public final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;
    public final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;
    public final javax.inject.Provider<DifficultyProfile> profileProvider;
    /**
     * Supplies the holder whose engine becomes both the player's search engine and the fallback
     * engine in every created engine.
     */
    public final javax.inject.Provider<EngineFactoryImpl.EngineHolder<MOVE>> holderProvider;
    public final javax.inject.Provider<MoveEvaluator> evaluatorProvider;
    public final javax.inject.Provider<SearchListener<MOVE>> searchListenerProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs.
     */
    public EngineFactoryProvider(javax.inject.Provider<LoggerFactory> loggerFactoryProvider, javax.inject.Provider<EventBus<GameEvent>> eventBusProvider, javax.inject.Provider<DifficultyProfile> profileProvider, javax.inject.Provider<EngineFactoryImpl.EngineHolder<MOVE>> holderProvider, javax.inject.Provider<MoveEvaluator> evaluatorProvider, javax.inject.Provider<SearchListener<MOVE>> searchListenerProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.profileProvider = profileProvider;
        this.holderProvider = holderProvider;
        this.evaluatorProvider = evaluatorProvider;
        this.searchListenerProvider = searchListenerProvider;
    }

    @Override
    public Object get() {
        return new EngineFactoryImpl<>(
                this.loggerFactoryProvider.get(),
                this.eventBusProvider.get(),
                this.profileProvider.get(),
                this.holderProvider.get(),
                this.evaluatorProvider.get(),
                this.searchListenerProvider.get()
        );
    }
}
