package h5;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** Small static helpers. */
public final class p4_2 {
    private p4_2() {
    }

    /** An immutable copy of the list as it is now. */
    public static <T> List<T> l(List<T> list) {
        return ImmutableList.copyOf(list);
    }

    /** Seconds as "m:ss". */
    public static String t(int seconds) {
        return seconds / 60 + ":" + String.format("%02d", seconds % 60);
    }
}
