/*
 * Item with a display label and an integer index.
 */
package app.boardui;

public interface NamedItem {
  String getLabel();

  int getIndex();
}
