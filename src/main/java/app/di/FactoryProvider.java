/*
 * Supplies a new ObservableFactory built on the stored app module. The module is checked for null
 * on every get call.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provides an {@link ObservableFactory} for the app module.
 */
public final class FactoryProvider implements Provider {

    public final AppModule module;

    public FactoryProvider(AppModule appModule) {
        module = appModule;
    }

    @Override
    public Object get() {
        AppModule appModule = module;
        // A null module passed at construction throws NullPointerException here on each get, not
        // earlier.
        Objects.requireNonNull(appModule);
        return new ObservableFactory(appModule);
    }

}
