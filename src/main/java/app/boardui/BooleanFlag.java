/*
 * Immutable holder for one boolean value fixed at construction.
 */
package app.boardui;

public final class BooleanFlag {
    public final boolean value;

    public BooleanFlag(boolean value) {
        this.value = value;
    }
}
