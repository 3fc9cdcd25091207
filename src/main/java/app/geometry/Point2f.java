package app.geometry;

/** A point in board-local coordinates. */
public final class Point2f {
    public final float x;
    public final float y;

    public Point2f(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
