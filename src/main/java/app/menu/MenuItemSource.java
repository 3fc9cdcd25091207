/*
 * Supplies menu items, and the default items() forwards to getItems().
 */
package app.menu;

import java.util.List;

public interface MenuItemSource {
  List<MenuItem> getItems();

  default List<MenuItem> items() {
    return getItems();
  }
}
