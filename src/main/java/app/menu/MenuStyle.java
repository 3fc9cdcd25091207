package app.menu;

/** The menu style binding. */
public class MenuStyle {
}
