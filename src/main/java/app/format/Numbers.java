/*
 * Writes a long as text in a given radix through Long.toString.
 */
package app.format;

/** Numbers as text. */
public final class Numbers {
    private Numbers() {
    }

    /**
     * A radix outside 2..36 falls back to base 10; format(255, 16) gives "ff".
     */
    public static String format(long value, int radix) {
        return Long.toString(value, radix);
    }
}
