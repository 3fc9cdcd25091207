package app.util;

/** Joins a text and a number, as in "Slot" + 3. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String prefix, int n) {
        return prefix + n;
    }

    public static String concat(String prefix, int n) {
        return format(prefix, n);
    }
}
