package app.di;

import lazy.ValueSource;

/**
 * Keeps one value per thread, created on first access from the given source.
 */
public class ThreadLocalHolder<E> implements Slot<E> {

    public final ThreadLocal<E> local;

    public ThreadLocalHolder(ValueSource<E> provider) {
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
