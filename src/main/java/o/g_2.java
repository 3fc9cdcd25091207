package o;

/** Array helpers for Helpers.defaultSlots. */
public final class g_2 {
    private g_2() {
    }

    /** A new slot array of the given size, every slot 0. */
    public static int[] e(int size) {
        return new int[size];
    }
}
