/*
 * Serves one of four objects, each tied to a different module class, through one
 * javax.inject.Provider chosen by id. Because the module field is typed Object, each branch first
 * casts it to the module type for that id and checks it for null. The value from the wrapped
 * provider is then null-checked and returned. Ids other than 0, 1 and 2 use the ThemeModule
 * branch.
 */
package app.component;

import app.di.AppModule;
import arcade.ArcadeScreen;
import decor.BoardDecor;
import di.ThemeModule;
import javax.inject.Provider;
import render.BoardFactory;
import save.SaveModule;
import storage.StorageModule;
import store.BoardStore;

import java.util.Objects;

/**
 * Hands out the module binding selected by {@code id}.
 */
public final class BoardProvider implements Provider {
    public final int id;
    /**
     * Must be an AppModule for id 0, a StorageModule for 1, a SaveModule for 2 and a ThemeModule
     * for any other id. A mismatch throws ClassCastException before the provider is read. A null
     * module passes the cast and fails the later null check.
     */
    public final Object module;
    public final Provider provider;

    public BoardProvider(Object module, Provider provider, int id) {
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
                    BoardFactory boardFactory = (BoardFactory) provider.get();
                    Objects.requireNonNull(appModule);
                    Objects.requireNonNull(boardFactory, "Cannot return null from a non-@Nullable @Provides method");
                    return boardFactory;
                }
            case 1:
                {
                    StorageModule storageModule = (StorageModule) this.module;
                    BoardStore boardStore = (BoardStore) provider.get();
                    Objects.requireNonNull(storageModule);
                    Objects.requireNonNull(boardStore, "Cannot return null from a non-@Nullable @Provides method");
                    return boardStore;
                }
            case 2:
                {
                    SaveModule saveModule = (SaveModule) this.module;
                    ArcadeScreen screen = (ArcadeScreen) provider.get();
                    Objects.requireNonNull(saveModule);
                    Objects.requireNonNull(screen, "Cannot return null from a non-@Nullable @Provides method");
                    return screen;
                }
            default:
                {
                    ThemeModule themeModule = (ThemeModule) this.module;
                    BoardDecor decor = (BoardDecor) provider.get();
                    Objects.requireNonNull(themeModule);
                    Objects.requireNonNull(decor, "Cannot return null from a non-@Nullable @Provides method");
                    return decor;
                }
        }
    }
}
