/*
 * Provider that creates a new, empty GameSessionHolder on every get; INSTANCE offers one shared
 * factory, initialised when its nested class is first used.
 */
package app.game;

import javax.inject.Provider;

public final class GameSessionHolderFactory implements Provider<GameSessionHolder> {
    @Override
    public GameSessionHolder get() {
        return new GameSessionHolder();
    }

    public static final class InstanceHolder {
        public static final GameSessionHolderFactory INSTANCE = new GameSessionHolderFactory();
    }
}
