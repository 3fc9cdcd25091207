/*
 * The only key modifier for menu shortcuts, and the only one MenuKeyListener accepts.
 */
package app.menu;

public enum Modifier {
  MENU
}
