package tasks;

import app.arcade.GameEntry;

import com.badlogic.gdx.Gdx;

/** Kind 5: a tap on a game of the More Apps page opens its store listing. */
public final class EntryTask implements Runnable {

  public final Object page;

  public final GameEntry entry;

  public final int kind;

  public EntryTask(Object page, GameEntry entry, int kind) {
    this.page = page;
    this.entry = entry;
    this.kind = kind;
  }

  /** The Play Store page of a catalogue entry. */
  public static String storeLink(GameEntry entry) {
    return "https://play.google.com/store/apps/details?id=" + entry.packageName;
  }

  @Override
  public void run() {
    Gdx.net.openURI(storeLink(entry));
  }
}
