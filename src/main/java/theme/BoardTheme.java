package theme;

/** The board theme binding. */
public class BoardTheme {
}
