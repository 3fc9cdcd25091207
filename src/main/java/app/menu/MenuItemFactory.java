/*
 * Source of menu items, with items() forwarding to getItems().
 */
package app.menu;

import java.util.List;

public interface MenuItemFactory {
  List<MenuItem> getItems();

  default List<MenuItem> items() {
    return getItems();
  }
}
