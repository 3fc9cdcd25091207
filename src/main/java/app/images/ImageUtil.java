/*
 * Shows a whole texture in an image by wrapping it in a region drawable.
 */
package app.images;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/** Image helpers. */
public final class ImageUtil {
    private ImageUtil() {
    }

    /** Shows the whole texture in the image. */
    public static void applyTexture(Image image, Texture texture) {
        // Makes a new region and drawable on every call; the region covers the full texture.
        image.setDrawable(new TextureRegionDrawable(new TextureRegion(texture)));
    }
}
