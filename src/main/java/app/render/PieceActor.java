/*
 * Draws its piece's atlas region over the actor's bounds, tinted by its colour.
 */
package app.render;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Draws one piece: the atlas region named after the piece. */
public class PieceActor<T> extends Actor {
    public final T piece;
    public final TextureRegion region;

    public PieceActor(TextureAtlas atlas, T piece) {
        this.piece = piece;
        // Found once by the piece's string form; findRegion gives null if the atlas lacks that
        // name.
        this.region = atlas.findRegion(String.valueOf(piece));
        setName(String.valueOf(piece));
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Alpha 0.8 under a parent at 0.5 draws at 0.4.
        batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
        batch.draw(region, getX(), getY(), getWidth(), getHeight());
    }
}
