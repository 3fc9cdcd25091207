/*
 * Ordered list of menu groups that MenuKeyListener flattens into its key map.
 */
package app.menu;

import java.util.List;

public class MenuGroupList {
  public final List<MenuGroup> groups;

  public MenuGroupList(List<MenuGroup> groups) {
    this.groups = groups;
  }
}
