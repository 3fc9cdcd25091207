/*
 * Stores the given difficulty list as is, and MenuItemSourceImpl builds one menu item per entry.
 */
package app.ai;

import com.rensalix.serializable.settings.AIDifficulty;

import java.util.List;

public final class DifficultyList {

  public final List<AIDifficulty> levels;

  public DifficultyList(List<AIDifficulty> levels) {
    this.levels = levels;
  }
}
