package common;

/** Joins a message and a number, as in "Slot3" or "... Argument index: 2". */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String message, int number) {
        return message + number;
    }
}
