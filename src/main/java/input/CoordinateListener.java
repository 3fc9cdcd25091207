package input;

/** A key listener of the board or menu; key-down is left unhandled unless overridden. */
public interface CoordinateListener {
    void onKeyUp(int key);

    default boolean onKeyDown(int key) {
        return false;
    }
}
