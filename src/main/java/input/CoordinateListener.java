package input;

/** A key listener the board screen tells about keys; the first one that handles a key-down ends it. */
public interface CoordinateListener {
    default boolean onKeyDown(int key) {
        return false;
    }

    void onKeyUp(int key);
}
