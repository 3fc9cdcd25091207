/*
 * Builds a new ContentManager.Impl on every get() call from an asset manager, a piece icon
 * resolver and a logger factory, each read from its own provider, plus a fresh BoardCells.
 */
package app.component;

import com.badlogic.gdx.assets.AssetManager;

import cells.BoardCells;
import content.ContentManager;
import javax.inject.Provider;
import logging.LoggerFactory;
import app.chess.images.PieceIconResolver;

import java.util.Objects;

public final class ContentManagerProvider implements Provider {
    public final GameModule module;
    public final Provider<AssetManager> assetManagerProvider;
    public final Provider<PieceIconResolver> iconResolverProvider;
    public final Provider<LoggerFactory> loggerFactoryProvider;

    public ContentManagerProvider(GameModule module, Provider<AssetManager> assetManagerProvider,
            Provider<PieceIconResolver> iconResolverProvider, Provider<LoggerFactory> loggerFactoryProvider) {
        this.module = module;
        this.assetManagerProvider = assetManagerProvider;
        this.iconResolverProvider = iconResolverProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    @Override
    public Object get() {
        GameModule gameModule = module;
        // All three providers are read before the module null check, so a null module still causes
        // each of them to be called once before NullPointerException is thrown.
        AssetManager assetManager = assetManagerProvider.get();
        PieceIconResolver iconResolver = iconResolverProvider.get();
        LoggerFactory loggerFactory = loggerFactoryProvider.get();
        Objects.requireNonNull(gameModule);
        // The arguments go in a different order from the reads: resolver first, then asset
        // manager, then logger factory.
        return new ContentManager.Impl<>(
                iconResolver,
                assetManager,
                loggerFactory,
                new BoardCells());
    }
}
