package util;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** Small static helpers. */
public final class Utils {
    private Utils() {
    }

    /** An immutable copy of the list as it is now. */
    public static <T> List<T> immutableCopy(List<T> list) {
        return ImmutableList.copyOf(list);
    }

    /** Seconds as "m:ss". */
    public static String minutesAndSeconds(int seconds) {
        return seconds / 60 + ":" + String.format("%02d", seconds % 60);
    }
}
