package axis;

/** One axis of a dialog size: its own size times a fixed fraction plus its parent's times a relative one. */
public final class AxisSize {
    public final float own;
    public final AxisFraction fixed;
    public final float parent;
    public final AxisFraction relative;

    public AxisSize(float own, AxisFraction fixed, float parent, AxisFraction relative) {
        this.own = own;
        this.fixed = fixed;
        this.parent = parent;
        this.relative = relative;
    }

    public float resolve() {
        return own * fixed.value + parent * relative.value;
    }
}
