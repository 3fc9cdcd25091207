/*
 * Menu entry holding an optional key binding and the action run when the item is chosen. Static
 * factories build plain items, key-bound items and separators.
 */
package app.menu;

public final class MenuItem {

  public final KeyBinding binding;
  public final Runnable action;

  public MenuItem(boolean isChecked, String label, KeyBinding binding, Runnable action) {
    this.binding = binding;
    this.action = action;
  }

  public static MenuItem createWithBinding(String label, KeyBinding binding, Runnable action) {
    return new MenuItem(false, label, binding, action);
  }

  public static MenuItem createWithKey(String label, Character key, Runnable action) {
    KeyBinding binding = null;
    if (key != null) {
      binding = new KeyBinding(key, Modifier.MENU);
    }

    return createWithBinding(label, binding, action);
  }

  /** The menu bar's name for createWithKey. */
  public static MenuItem create(String label, Character key, Runnable action) {
    return createWithKey(label, key, action);
  }

  /**
   * Separators carry no binding and no action, so MenuKeyListener skips them.
   */
  public static MenuItem createSeparator() {
    return new MenuItem(true, null, null, null);
  }
}
