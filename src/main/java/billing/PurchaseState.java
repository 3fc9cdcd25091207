package billing;

/** The storage handle that named preferences are opened from (see app.prefs.PreferencesFactory). */
public class PurchaseState {
}
