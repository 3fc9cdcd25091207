/*
 * Draws the focus mark for one board cell. The focus system calls gainFocus and loseFocus, which
 * only flip the focused flag. Each frame, draw reads that flag and fills the actor's bounds with
 * the tinted white region when it is set, and draws nothing otherwise.
 */
package app.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.serializable.tile.Coordinate;
import focus.Focusable;
import focus.Neighbors;

/** One board cell that keyboard or controller focus can sit on; the focused cell is outlined. */
public class CoordActor extends Actor implements Focusable {
    /**
     * Translucent blue; draw scales its alpha again by the parent's alpha.
     */
    private static final Color FOCUS = new Color(0.3F, 0.6F, 1.0F, 0.5F);

    public final Coordinate coordinate;
    public final TextureRegion white;
    public boolean focused;

    public CoordActor(Coordinate coordinate, TextureRegion white) {
        this.coordinate = coordinate;
        this.white = white;
    }

    @Override
    public Neighbors neighbors() {
        return null;
    }

    @Override
    public void gainFocus() {
        focused = true;
    }

    @Override
    public void loseFocus() {
        focused = false;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (focused) {
            // Scaling by parentAlpha lets the mark fade with its group; for example, a parent
            // alpha of 0.5 gives 0.25 here.
            batch.setColor(FOCUS.r, FOCUS.g, FOCUS.b, FOCUS.a * parentAlpha);
            // Stretches the region over the actor's current position and size, so the mark follows
            // the cell when the layout changes.
            batch.draw(white, getX(), getY(), getWidth(), getHeight());
        }
    }
}
