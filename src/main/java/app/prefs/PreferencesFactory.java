package app.prefs;

import billing.PurchaseState;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/** Opens named libGDX preferences from the app's storage handle. */
public final class PreferencesFactory {

  private PreferencesFactory() {
  }

  public static Preferences open(PurchaseState storage, String name) {
    return Gdx.app.getPreferences(name);
  }
}
