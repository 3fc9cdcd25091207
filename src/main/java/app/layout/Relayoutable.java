package app.layout;

/** Lays itself out again after a resize. */
public interface Relayoutable {
    void relayout();
}
