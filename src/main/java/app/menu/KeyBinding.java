/*
 * Value type for a keyboard shortcut, a character plus a modifier, with equality and hashing over
 * both so it can serve as a hash-map key.
 */
package app.menu;

import java.util.Arrays;

public class KeyBinding {
  public final char key;
  public final Modifier modifier;

  public KeyBinding(char key, Modifier modifier) {
    this.key = key;
    this.modifier = modifier;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    // The exact class check means a subclass instance never equals a KeyBinding.
    if (obj == null || KeyBinding.class != obj.getClass()) {
      return false;
    }
    final KeyBinding that = (KeyBinding) obj;
    return key == that.key && modifier == that.modifier;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] { key, modifier });
  }
}
