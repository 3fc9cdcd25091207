/*
 * Builds one of two bindings from a module and a delegate provider's value. Kind 0 returns the
 * delegate's log config with its level forced to WARN. Every other kind returns a new GameScreen
 * built from the delegate's dependencies.
 */
package app.di;

import app.boardui.GameScreenDeps;

import java.util.Objects;

import javax.inject.Provider;
import logging.LogConfig;
import logging.LogLevel;
import app.component.GameModule;
import modules.GameScreen;

/**
 * Builds the binding selected by kind from its module and the value of another provider.
 */
public final class ScopedProvider implements Provider {

    public final Provider delegate;
    public final Object module;
    public final int kind;

    public ScopedProvider(Object module, Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.delegate = provider;
    }

    @Override
    public Object get() {
        // Only 0 is special; any other kind casts the module to GameModule.
        switch (kind) {
            case 0: {
                AppModule appModule = (AppModule)module;
                // The delegate is queried before the module's null check, so it runs even when the
                // module is null.
                LogConfig logConfig = (LogConfig)delegate.get();
                Objects.requireNonNull(appModule);
                // The object the delegate returned is changed in place and then returned, so
                // anyone sharing that instance also sees level WARN.
                logConfig.level = LogLevel.WARN;
                return logConfig;
            }

            default: {
                GameModule gameModule = (GameModule)module;
                GameScreenDeps deps = (GameScreenDeps)delegate.get();
                Objects.requireNonNull(gameModule);
                // Both checks run before the screen is built, so a null from either side throws
                // NullPointerException.
                Objects.requireNonNull(deps);
                return new GameScreen(deps);
            }
        }
    }

}
