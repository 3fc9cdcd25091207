package app.component;

import app.engine.Engine;
import app.playgames.PlayGamesModule;

import java.util.Objects;

public final class ResultStoreFactory implements javax.inject.Provider {
    public final CheckersBase module;

    public ResultStoreFactory(CheckersBase module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // A null module makes get throw; otherwise each call wraps a new PlayGamesModule.
        Objects.requireNonNull(this.module);
        return new Engine.EngineHolder<>(new PlayGamesModule());
    }
}
