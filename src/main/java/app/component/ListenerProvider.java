/*
 * On each get(), reads a game listener, requires the module to be non-null, and returns a new
 * ListenerRegistry around a ListenerAdapter built from that listener and the value 6.
 */
package app.component;

import adapters.ListenerAdapter;
import dispatch.ListenerRegistry;
import games.GameEvents;
import javax.inject.Provider;

import java.util.Objects;

public final class ListenerProvider implements Provider {
    public final PurchaseContext module;
    public final Provider<GameEvents.GameListener> gameListenerProvider;

    public ListenerProvider(PurchaseContext module, Provider<GameEvents.GameListener> gameListenerProvider) {
        this.module = module;
        this.gameListenerProvider = gameListenerProvider;
    }

    @Override
    public Object get() {
        PurchaseContext activityModule = module;
        // The listener is read before the module check, so the provider is called even when the
        // module is null.
        GameEvents.GameListener listener = gameListenerProvider.get();
        Objects.requireNonNull(activityModule);
        return new ListenerRegistry(new ListenerAdapter(listener, 6));
    }
}
