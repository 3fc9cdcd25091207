/*
 * Screen event whose constructor takes a width and a height as floats.
 */
package events;

public final class ScreenSize implements ScreenEvent {

  public ScreenSize(float width, float height) {
  }
}
