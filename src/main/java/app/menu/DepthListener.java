package app.menu;

/** A single callback; only a no-op implementation exists. */
public interface DepthListener {
    void noOp();
}
