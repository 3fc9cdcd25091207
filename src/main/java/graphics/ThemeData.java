package graphics;

/** Theme data that ThemeRepository wraps. */
public class ThemeData {
}
