package app.component;

import app.ai.EngineFactoryImpl;
import app.ai.RandomEngine;

import java.util.Objects;

public final class ResultStoreFactory implements javax.inject.Provider {
    public final CheckersBase module;

    public ResultStoreFactory(CheckersBase module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // A null module makes get throw; otherwise each call wraps a new RandomEngine.
        Objects.requireNonNull(this.module);
        return new EngineFactoryImpl.EngineHolder<>(new RandomEngine<>());
    }
}
