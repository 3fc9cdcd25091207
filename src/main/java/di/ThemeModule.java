package di;

/** Module of the theme bindings; providers only null-check it. */
public class ThemeModule {
}
