package app.gestures;

/** Told of a board gesture: the cell hit (null off the cells) and the board-local point. */
public interface CoordinateConsumer<A, B> {
    void accept(A coord, B localPoint);
}
