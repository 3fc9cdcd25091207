package axis;

/** The fraction of a size taken along one axis. */
public final class AxisFraction {
    public final float value;

    public AxisFraction(float value) {
        this.value = value;
    }
}
