package app.inject;

import java.util.Objects;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    public static final Object UNSET = new Object();
    public volatile Provider<T> factory;
    /**
     * UNSET rather than null marks an empty cache, so a null from the factory is cached as well.
     */
    public volatile Object value = UNSET;

    public ScopedProvider(Provider<T> provider) {
        this.factory = provider;
    }

    // Wraps the provider so that its value is memoized, unless it already is a ScopedProvider.
    public static <P extends Provider<T>, T> Provider<T> wrap(P provider) {
        Objects.requireNonNull(provider);
        return (provider instanceof ScopedProvider)
                ? provider
                : new ScopedProvider(provider);
    }

    @Override
    public T get() {
        // Double-checked locking: the factory is invoked at most once.
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = factory.get();

                    // If factory.get() re-entered get() on the same thread, the lock is reentrant
                    // and value may already be set. checkConsistent then rejects a different
                    // result.
                    checkConsistent(value, result);

                    value = result;

                    // The factory is no longer needed once the value is cached.
                    factory = null;
                }
            }
        }

        return (T) result;
    }

    public static Object checkConsistent(Object currentValue, Object newValue) {
        // Results are compared by identity, not equals(). Only the exact same instance passes.
        if (currentValue != UNSET && currentValue != newValue) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + currentValue
                            + " & "
                            + newValue
                            + ". This is likely due to a circular dependency.");
        }
        return newValue;
    }
}
