package app.geometry;

/**
 * The space kept free on each side of the world, in world pixels.
 */
public class Margin {
    public final float top;
    public final float bottom;
    public final float left;
    public final float right;

    public Margin(float top, float bottom, float left, float right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public String toString() {
        return "Margin(top=" + top + ", bottom=" + bottom + ", left=" + left + ", right=" + right + ")";
    }
}
