package app.di;

import javax.inject.Provider;

/**
 * Keeps one value per thread, created on first access from the given source.
 */
public class ThreadLocalHolder<E> implements Slot<E> {

    public final ThreadLocal<E> local;

    public ThreadLocalHolder(Provider<E> provider) {
        local = new ThreadLocal<>() {
            @Override
            public E initialValue() {
                return provider.get();
            }
        };
    }

    public E current() {
        return local.get();
    }

}
