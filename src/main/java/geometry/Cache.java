package geometry;

/**
 * A width and height in world units: the size a screen or group lays itself out in.
 */
public class Cache {
    public final float width;
    public final float height;

    public Cache(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
