/*
 * Forwards get to a delegate that is set once, after construction, through setDelegate. Calling
 * get before that, or setting a delegate a second time, throws IllegalStateException.
 */
package app.inject;

import javax.inject.Provider;

public final class DelegatingProvider<T> implements Provider {
    public Provider<T> delegate;

    public static <T> void setDelegate(Provider<T> provider, Provider<T> delegateProvider) {
        // The first argument must really be a DelegatingProvider, or this cast throws.
        DelegatingProvider delegatingProvider = (DelegatingProvider) provider;
        if (delegatingProvider.delegate != null) {
            throw new IllegalStateException();
        } else {
            delegatingProvider.delegate = delegateProvider;
        }
    }

    @Override
    public T get() {
        if (delegate != null) {
            return delegate.get();
        }
        throw new IllegalStateException();
    }
}
