package util;

/** Array helpers for Helpers.defaultSlots. */
public final class IntArrays {
    private IntArrays() {
    }

    /** A new slot array of the given size, every slot 0. */
    public static int[] zeroed(int size) {
        return new int[size];
    }
}
