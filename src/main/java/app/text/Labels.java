package app.text;

import text.Strings;

/** Menu labels by number, the same keys MainMenu reads through Strings.label. */
public final class Labels {
  private Labels() {
  }

  public static String of(int type) {
    return Strings.label(type);
  }
}
