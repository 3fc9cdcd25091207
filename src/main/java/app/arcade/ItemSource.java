/*
 * Declares a single method that returns a list of menu items.
 */
package app.arcade;

import app.menu.MenuItem;

import java.util.List;

public interface ItemSource {
  List<MenuItem> getItems();
}
