package content;

import app.chess.images.PieceIconResolver;
import cells.BoardCells;
import com.badlogic.gdx.assets.AssetManager;
import logging.LoggerFactory;

/** Manages the game's content: piece images and assets. */
public interface ContentManager {
    /** The content manager over the icon resolver, the asset manager and the board cells. */
    class Impl<T> implements ContentManager {
        public final PieceIconResolver iconResolver;
        public final AssetManager assetManager;
        public final LoggerFactory loggerFactory;
        public final BoardCells cells;

        public Impl(PieceIconResolver iconResolver, AssetManager assetManager, LoggerFactory loggerFactory, BoardCells cells) {
            this.iconResolver = iconResolver;
            this.assetManager = assetManager;
            this.loggerFactory = loggerFactory;
            this.cells = cells;
        }
    }
}
