/*
 * MenuItemFactory whose getItems() always yields an immutable empty list.
 */
package app.menu;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class MenuItemSourceEmpty implements MenuItemFactory {
  @Override
  public List<MenuItem> getItems() {
    // Returns a shared list constant.
    return ImmutableList.of();
  }
}
