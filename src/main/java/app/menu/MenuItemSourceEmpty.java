package app.menu;

import g6.c1_2;
import g6.x_2;

import java.util.List;

/**
 * Callers receive a shared list and must not modify it.
 */
public class MenuItemSourceEmpty implements MenuItemFactory {
  @Override
  public List<MenuItem> getItems() {
    int ignored = x_2.l;
    // Returns a shared list constant.
    return (List<MenuItem>) (List) c1_2.n;
  }
}
