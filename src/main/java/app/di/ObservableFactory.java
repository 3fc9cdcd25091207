package app.di;

import androidx.lifecycle.l;

/**
 * {@link Holder.Factory} that wraps values in {@code androidx.lifecycle.l}.
 */
public class ObservableFactory implements Holder.Factory {

    public ObservableFactory(AppModule appModule) { }

    @Override
    public <E> Holder<E> create(E value) {
        return new l(value);
    }
}
