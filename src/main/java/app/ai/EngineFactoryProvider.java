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
public final class EngineFactoryProvider<MOVE extends PieceMove> implements jd.a_2 {
    public final jd.a_2<LoggerFactory> loggerFactoryProvider;
    public final jd.a_2<EventBus<GameEvent>> storeProvider;
    public final jd.a_2<DifficultyProfile> profileFactoryProvider;
    public final jd.a_2<EngineFactoryImpl.EngineHolder<MOVE>> holderProvider;
    public final jd.a_2<MoveEvaluator> searchProvider;
    public final jd.a_2<SearchListener<MOVE>> rulesProvider;

    public EngineFactoryProvider(jd.a_2<LoggerFactory> loggerFactoryProvider, jd.a_2<EventBus<GameEvent>> storeProvider, jd.a_2<DifficultyProfile> profileFactoryProvider, jd.a_2<EngineFactoryImpl.EngineHolder<MOVE>> holderProvider, jd.a_2<MoveEvaluator> searchProvider, jd.a_2<SearchListener<MOVE>> rulesProvider) {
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
