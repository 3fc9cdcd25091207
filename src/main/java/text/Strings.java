package text;

/**
 * UI texts and icon names by number. The table behind the numbers is not part of this tree, so
 * get(n) hands out a plain key made from the number. Also a few string helpers.
 */
public final class Strings {

  private Strings() {
  }

  public static String get(int n) {
    return "text_" + n;
  }

  public static String label(int n) {
    return get(n);
  }

  public static String byIndex(int n) {
    return get(n);
  }

  public static String join(String a, String b) {
    return a + b;
  }

  public static String join(StringBuilder sb, String a, String b) {
    return sb.append(a).append(b).toString();
  }

  public static String withExtension(String name, String extension) {
    return name + extension;
  }

  public static StringBuilder builder(String a, String b) {
    return new StringBuilder(a).append(b);
  }

  public static StringBuilder concat(String a, int b, String c, int d, String e) {
    return new StringBuilder(a).append(b).append(c).append(d).append(e);
  }
}
