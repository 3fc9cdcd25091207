package app.util;

/** String and boxing helpers. */
public final class MessageFormatter {

  /** The prefix followed by the number, e.g. format("Slot", 3) is "Slot3". */
  public static String format(String prefix, int n) {
    return prefix + n;
  }

  /** A null Boolean counts as false. */
  public static boolean toBoolean(Boolean value) {
    return value != null && value;
  }
}
