package app.assets;

import com.badlogic.gdx.assets.AssetManager;
import logging.Logger;
import logging.LoggerFactory;

/** Loads assets synchronously through the AssetManager. */
public class AssetLoader {
    public final Logger logger;
    public final AssetManager assets;

    public AssetLoader(LoggerFactory loggerFactory, AssetManager assets) {
        this.logger = loggerFactory.create(AssetLoader.class);
        this.assets = assets;
    }

    /** Loads path and waits for it; a failure is logged and rethrown. */
    public static <T> T load(Logger logger, AssetManager assets, String path, Class<T> type) {
        try {
            assets.load(path, type);
            assets.finishLoadingAsset(path);
            return assets.get(path, type);
        } catch (RuntimeException e) {
            logger.error("Cannot load %s: %s", path, e.getMessage());
            throw e;
        }
    }

    /** Loads root + key and waits for it. */
    public static <T> T load(AssetManager assets, String root, String key, Class<T> type) {
        String path = root + key;
        assets.load(path, type);
        assets.finishLoadingAsset(path);
        return assets.get(path, type);
    }
}
