package view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import pieces.PieceImageSource;
import variant.GameVariant;

/**
 * The board's images: the board texture (pref "boardTexture") and one atlas region per piece, named
 * after the piece, from the piece set (pref "boardPieceSet", a folder of the piece images; empty for
 * the default set). reload() picks up changed preferences.
 */
public class BoardRenderer {
    public static final String DEFAULT_TEXTURE = "ChessBoard.png";

    public final PieceImageSource images;
    public final Iterable<? extends GameVariant> pieces;
    public final Preferences prefs;
    public final TextureRegion white;
    public TextureAtlas atlas;
    public TextureRegion board;
    private String loaded;

    public BoardRenderer(PieceImageSource images, Iterable<? extends GameVariant> pieces, Preferences prefs) {
        this.images = images;
        this.pieces = pieces;
        this.prefs = prefs;
        Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(1, 1, 1, 1);
        pixmap.fill();
        white = new TextureRegion(new Texture(pixmap));
        pixmap.dispose();
        reload();
    }

    /** Loads the images again when the texture or piece set preference changed. */
    public void reload() {
        String texture = prefs.getString("boardTexture", "");
        String pieceSet = prefs.getString("boardPieceSet", "");
        if ((texture + "|" + pieceSet).equals(loaded)) {
            return;
        }
        loaded = texture + "|" + pieceSet;
        if (atlas != null) {
            atlas.dispose();
            board.getTexture().dispose();
        }
        board = new TextureRegion(new Texture(Gdx.files.internal(
                Gdx.files.internal(texture).exists() && !texture.isEmpty() ? texture : DEFAULT_TEXTURE)));
        atlas = new TextureAtlas();
        for (GameVariant piece : pieces) {
            String name = images.getImageName(piece);
            Texture image = new Texture(Gdx.files.internal(pieceSet.isEmpty() ? name : pieceSet + "/" + name));
            atlas.getTextures().add(image);
            atlas.addRegion(String.valueOf(piece), new TextureRegion(image));
        }
    }
}
