/*
 * Tracks held key codes: subclasses add them on key down, and onKeyUp removes them, ignoring keys
 * not present.
 */
package app.menu;

import input.CoordinateListener;

import java.util.HashSet;
import java.util.Set;

public class PressedKeyTracker implements CoordinateListener {

  public final Set<Integer> pressedKeys = new HashSet<>();

  @Override
  public void onKeyUp(int key) {
    pressedKeys.remove(key);
  }
}
