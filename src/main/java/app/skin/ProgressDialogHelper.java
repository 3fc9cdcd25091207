package app.skin;

import android.app.ProgressDialog;

/** Owns a progress dialog; UiSetupTask's default kind dismisses and clears it. */
public class ProgressDialogHelper {

  public ProgressDialog dialog;
}
