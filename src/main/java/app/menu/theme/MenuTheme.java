package app.menu.theme;

/** The menu theme binding. */
public class MenuTheme {
}
