package geometry;

import java.util.List;

/** A diagonal board step; up is toward higher rows, where the first side crowns. */
public enum Direction {
    UP_LEFT(1, -1),
    UP_RIGHT(1, 1),
    DOWN_LEFT(-1, -1),
    DOWN_RIGHT(-1, 1);

    public static final List<Direction> ALL = List.of(values());

    public final Offset delta;

    Direction(int rowDelta, int columnDelta) {
        delta = Offset.of(rowDelta, columnDelta);
    }
}
