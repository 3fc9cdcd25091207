package app.di;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provides an {@link ObservableFactory} for the app module.
 */
public final class FactoryProvider implements Provider {

    public final AppModule module;

    public FactoryProvider(AppModule m) {
        module = m;
    }

    @Override
    public Object get() {
        AppModule m = module;
        Objects.requireNonNull(m);
        return new ObservableFactory(m);
    }

}
