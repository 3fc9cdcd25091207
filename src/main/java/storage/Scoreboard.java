package storage;

import app.prefs.PreferencesFactory;
import billing.PurchaseState;
import com.badlogic.gdx.Preferences;

/** The game settings kept in the libGDX preferences "settings" (e.g. "VIBRATION"). */
public class Scoreboard {

  public final Preferences preferences;

  public Scoreboard(PurchaseState storage) {
    this.preferences = PreferencesFactory.open(storage, "settings");
  }
}
