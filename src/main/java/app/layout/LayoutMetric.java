package app.layout;

/** A layout measure. */
public interface LayoutMetric {
    int value();
}
