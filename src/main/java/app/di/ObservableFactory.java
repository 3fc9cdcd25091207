package app.di;

import app.util.ValueHolder;

/**
 * {@link Holder.Factory} that wraps values in {@link ValueHolder}.
 */
public class ObservableFactory implements Holder.Factory {

    public ObservableFactory(AppModule appModule) { }

    @Override
    public <E> Holder<E> create(E value) {
        return new ValueHolder<>(value);
    }
}
