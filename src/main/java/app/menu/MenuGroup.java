/*
 * Holds one group's list of menu items, whose entries MenuKeyListener reads.
 */
package app.menu;

import java.util.List;

public class MenuGroup {
  public final List<MenuItem> entries;

  public MenuGroup(String title, List<MenuItem> entries) {
    this.entries = entries;
  }
}
