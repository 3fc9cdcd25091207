/*
 * Milliseconds since a System.currentTimeMillis start; negative if that start lies ahead.
 */
package app.common;

public final class TimeUtils {
  private TimeUtils() {}

  public static long elapsedSince(long startMillis) {
    return System.currentTimeMillis() - startMillis;
  }
}
