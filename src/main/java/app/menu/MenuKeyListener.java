/*
 * Turns menu shortcut keys into actions. The constructor maps each bound item's key character to a
 * libGDX key code. onKeyDown runs the mapped item's action while SYM is held, and
 * PressedKeyTracker's set records which keys are down.
 */
package app.menu;

import com.badlogic.gdx.Input;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MenuKeyListener extends PressedKeyTracker {

  public final Map<Integer, MenuItem> keyBindings = new HashMap<>();

  public MenuKeyListener(MenuGroupList group) {
    groupMenuItems(group).forEach(item -> {
      KeyBinding binding = item.binding;
      if (binding == null) return;

      // A binding with a null modifier reaches the exception below and aborts construction.
      if (binding.modifier == Modifier.MENU) {
        // If two items resolve to the same key code, only the later one stays mapped.
        keyBindings.put(Input.Keys.valueOf(String.valueOf(binding.key)), item);
      } else {
        throw new RuntimeException("Unsupported modifier for menu");
      }
    });
  }

  @Override
  public boolean onKeyDown(int key) {
    // Because SYM is checked after this add, it must already be down: SYM then N runs N's item,
    // but N then SYM does not.
    pressedKeys.add(key);

    final MenuItem item = keyBindings.get(key);
    if (item != null) {
      // Run the bound item only while the SYM key is held.
      if (pressedKeys.contains(Input.Keys.SYM)) {
        item.action.run();
      }
    }

    return false;
  }

  private static List<MenuItem> groupMenuItems(MenuGroupList menuGroupList) {
    Objects.requireNonNull(menuGroupList);
    final List<MenuItem> items = new ArrayList<>();

    for (MenuGroup group : menuGroupList.groups) {
      for (MenuItem item : group.entries) {
        items.add(item);
      }
    }

    return items;
  }
}
