package sizing;

import axis.AxisFraction;

/** Per-axis size fractions of a dialog: none of its own size, most of its parent's width and half its height. */
public final class SizeFractions {
    public final AxisFraction horizontal;
    public final AxisFraction vertical;

    public SizeFractions(AxisFraction horizontal, AxisFraction vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public static SizeFractions fixed() {
        return new SizeFractions(new AxisFraction(0f), new AxisFraction(0f));
    }

    public static SizeFractions relative() {
        return new SizeFractions(new AxisFraction(0.9f), new AxisFraction(0.5f));
    }
}
