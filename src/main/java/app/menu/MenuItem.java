package app.menu;

public final class MenuItem {

  public final KeyBinding modifier;
  public final Runnable action;

  public MenuItem(boolean isChecked, String label, KeyBinding modifier, Runnable action) {
    this.modifier = modifier;
    this.action = action;
  }

  public static MenuItem createWithBinding(String label, KeyBinding modifier, Runnable action) {
    return new MenuItem(false, label, modifier, action);
  }

  /**
   * A null key gives an item with no shortcut; otherwise the shortcut uses the MENU modifier.
   */
  public static MenuItem createWithKey(String label, Character key, Runnable action) {
    KeyBinding modifier = null;
    if (key != null) {
      modifier = new KeyBinding(key, Modifier.MENU);
    }

    return createWithBinding(label, modifier, action);
  }

  /** The menu bar's name for createWithKey. */
  public static MenuItem create(String label, Character key, Runnable action) {
    return createWithKey(label, key, action);
  }

  /**
   * A separator has no binding and no action, so the key listener never runs it.
   */
  public static MenuItem createSeparator() {
    return new MenuItem(true, null, null, null);
  }
}
