/*
 * Maps each store platform to its list of game entries; a lookup for a platform the map lacks gets
 * an empty immutable list instead of null.
 */
package app.arcade;

import com.google.common.collect.ImmutableList;
import app.platform.Platform;

import java.util.List;
import java.util.Map;

public final class GameCatalog{

  public final Map<Platform, List<GameEntry>> entriesByStore;

  public GameCatalog(Map<Platform, List<GameEntry>> entriesByStore) {
    this.entriesByStore = entriesByStore;
  }

  public List<GameEntry> entriesFor(Platform store) {
    // A key mapped to null also ends up with the empty list.
    List<GameEntry> entries = entriesByStore.get(store);
    if (entries == null) {
      entries = ImmutableList.of();
    }
    return entries;
  }

  /** The menu bar's name for entriesFor. */
  public List<GameEntry> gameEntries(Platform store) {
    return entriesFor(store);
  }

}
