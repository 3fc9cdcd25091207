package app.core;

/** Display options. */
public interface DisplayOptions {
    boolean useMargins();
}
