package focus;

/**
 * A widget that keyboard or controller focus can move to.
 */
public interface Focusable {
    /** Explicit neighbours per direction, or null to leave the choice to geometry. */
    Neighbors neighbors();

    void gainFocus();

    void loseFocus();
}
