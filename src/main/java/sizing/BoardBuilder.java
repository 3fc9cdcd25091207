package sizing;

import axis.AxisFraction;

/** Per-axis size fractions of a dialog: none of its own size, most of its parent's width and half its height. */
public final class BoardBuilder {
    public final AxisFraction horizontal;
    public final AxisFraction vertical;

    public BoardBuilder(AxisFraction horizontal, AxisFraction vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public static BoardBuilder fixed() {
        return new BoardBuilder(new AxisFraction(0f), new AxisFraction(0f));
    }

    public static BoardBuilder relative() {
        return new BoardBuilder(new AxisFraction(0.9f), new AxisFraction(0.5f));
    }
}
