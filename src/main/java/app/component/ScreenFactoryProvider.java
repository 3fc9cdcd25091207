/*
 * Serves one of three objects, each tied to a different module class, through one
 * javax.inject.Provider chosen by id. Id 0 and the default branch return the wrapped provider's
 * value after null checks. Id 1 instead asks a HandlerFactory to create a LinkHandler and checks
 * that result. Ids other than 0 and 1 use the SaveModule branch.
 */
package app.component;

import app.di.AppModule;
import app.deeplink.Base64SaveStorage;
import app.deeplink.HandlerFactory;
import app.deeplink.LinkHandler;
import di.LinkModule;
import javax.inject.Provider;
import render.ScreenFactory;
import save.SaveModule;

import java.util.Objects;

/**
 * Hands out the module binding selected by {@code id}.
 */
public final class ScreenFactoryProvider implements Provider {
    public final int id;
    /**
     * Must be an AppModule for id 0, a LinkModule for 1 and a SaveModule otherwise, or the cast in
     * get() throws ClassCastException.
     */
    public final Object module;
    public final Provider provider;

    public ScreenFactoryProvider(Object module, Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    AppModule appModule = (AppModule) this.module;
                    ScreenFactory screenFactory = (ScreenFactory) provider.get();
                    Objects.requireNonNull(appModule);
                    Objects.requireNonNull(screenFactory, "Cannot return null from a non-@Nullable @Provides method");
                    return screenFactory;
                }
            case 1:
                {
                    LinkModule linkModule = (LinkModule) this.module;
                    HandlerFactory factory = (HandlerFactory) provider.get();
                    Objects.requireNonNull(linkModule);
                    // create() is called on every get(), and a null factory throws
                    // NullPointerException at this call rather than with the message below.
                    LinkHandler handler = factory.create();
                    Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
                    return handler;
                }
            default:
                {
                    SaveModule saveModule = (SaveModule) this.module;
                    Base64SaveStorage saveStorage = (Base64SaveStorage) provider.get();
                    Objects.requireNonNull(saveModule);
                    Objects.requireNonNull(saveStorage, "Cannot return null from a non-@Nullable @Provides method");
                    return saveStorage;
                }
        }
    }
}
