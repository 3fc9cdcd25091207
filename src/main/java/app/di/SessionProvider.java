/*
 * Returns the binding for a numeric kind. Each branch first casts its module to the type that kind
 * expects and checks it for null. Kind 0 gives a new cached thread pool. Kinds 1 and 2 give new
 * observable values. Kinds 3 and 4 give a shared renderer and a fixed game mode. Any other kind
 * gives a fixed product tier.
 */
package app.di;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.action.GameMode;
import billing.ProductTier;
import config.TierModule;
import javax.inject.Provider;
import modules.EventModule;
import app.component.GameModule;
import app.di2.DefaultRenderer;
import modules.RenderModule;
import modules.StateModule;
import util.observable.ObservableValue;

/**
 * Returns the binding selected by kind from the given module: an
 * {@link ExecutorService}, new observable values or fixed constants.
 */
public final class SessionProvider implements Provider {

    public final Object module;
    public final int kind;

    public SessionProvider(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    /**
     * Only kinds 1 and 2 reach this method from get. Kind 1 expects a StateModule, and kind 2
     * falls to the default branch, which expects an EventModule.
     */
    public ObservableValue createObservable() {
        switch (kind) {
            case 1: {
                Objects.requireNonNull((StateModule)module);
                // Each call returns a new value, so two gets on the same provider never share
                // state.
                return new ObservableValue<>();
            }

            default: {
                Objects.requireNonNull((EventModule)module);
                return new ObservableValue<>();
            }
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                Objects.requireNonNull((AppModule)module);
                // Every get creates a separate pool, and whoever receives it must shut it down.
                ExecutorService svc = Executors.newCachedThreadPool();
                if (svc == null)
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                return svc;
            }

            case 1: {
                return createObservable();
            }

            case 2: {
                return createObservable();
            }

            case 3: {
                Objects.requireNonNull((RenderModule)module);
                // This is a single shared instance, returned unchanged on every call.
                return DefaultRenderer.INSTANCE;
            }

            case 4: {
                Objects.requireNonNull((GameModule)module);
                return GameMode.TWO_PLAYER;
            }

            // Kind 5, and any unlisted value, casts the module to TierModule.
            default: {
                Objects.requireNonNull((TierModule)module);
                return ProductTier.FREE;
            }
        }
    }
}
