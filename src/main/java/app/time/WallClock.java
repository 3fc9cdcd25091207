/*
 * Clock backed by System.currentTimeMillis, giving epoch milliseconds that follow changes to the
 * system clock.
 */
package app.time;

public class WallClock implements Clock {
  @Override
  public long now() {
    return System.currentTimeMillis();
  }
}
