/*
 * Builds scene2d drawables: one wraps a whole texture, and the other gives a solid colour by
 * tinting a shared one-pixel white texture made on first use.
 */
package drawables;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Scene2d drawables made from a texture or a plain colour.
 */
public final class ColorUtil {
    /**
     * Created lazily by colorDrawable and shared by every colour drawable it returns.
     */
    private static Texture white;

    private ColorUtil() {
    }

    public static Drawable textureDrawable(Texture texture) {
        return new TextureRegionDrawable(new TextureRegion(texture));
    }

    /** A solid fill: one white pixel, stretched and tinted. */
    public static Drawable colorDrawable(Color color) {
        if (white == null) {
            final Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.WHITE);
            pixmap.fill();
            white = new Texture(pixmap);
            // The texture now holds the white pixel, so the pixmap is no longer needed.
            pixmap.dispose();
        }
        // Each call returns a new drawable; tint gives a coloured copy, so the shared texture
        // stays white.
        return new TextureRegionDrawable(new TextureRegion(white)).tint(color);
    }
}
