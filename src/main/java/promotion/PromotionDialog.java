/*
 * Shows an alert built from a Config: the icon as its view, a positive button that opens the
 * config's link in a viewing activity, and a negative button that only closes it. Config gathers
 * the texts, link, icon and an interval that the dialog copies when constructed. Source wraps a
 * check of whether a package is installed on this device.
 */
package promotion;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import app.arcade.AdsController;

/**
 * "Install our other game": the game's icon with an install and a later button. The caller counts
 * the sessions in preferences and calls show when one is due.
 */
public class PromotionDialog {

  public final Context context;

  public final Config config;

  public final int sessionInterval;

  public SharedPreferences preferences;

  public PromotionDialog(Context context, Config config) {
    this.context = context;
    this.config = config;
    // The interval is read once here, so a later change to config.interval leaves sessionInterval
    // as it was.
    sessionInterval = config.interval;
  }

  public void show() {
    ImageView icon = new ImageView(context);
    icon.setImageDrawable(config.icon);
    new AlertDialog.Builder(context)
        .setView(icon)
        .setPositiveButton(config.installText, (dialog, which) -> context.startActivity(
            new Intent(Intent.ACTION_VIEW, Uri.parse(config.link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)))
        .setNegativeButton(config.laterText, null)
        .show();
  }

  public static class Config {

    public final Source source;

    public final Activity activity;

    public final String targetId;

    public final String installText;

    public final String laterText;

    public final String link;

    public int interval;

    public Drawable icon;

    public Config(Source source, Activity activity, String appId, String installText, String laterText, String link) {
      this.source = source;
      this.activity = activity;
      this.targetId = appId;
      this.installText = installText;
      this.laterText = laterText;
      this.link = link;
    }
  }

  /** Where the promoted apps are looked up: this device's installed packages. */
  public static class Source {

    public final AdsController installChecker;

    public Source(Context context) {
      // The package manager is asked for the package info; only the package name is looked up, and
      // a NameNotFoundException means the package is not installed.
      installChecker = (packageName, tag) -> {
        try {
          context.getPackageManager().getPackageInfo(packageName, 0);
          return true;
        } catch (PackageManager.NameNotFoundException e) {
          return false;
        }
      };
    }
  }
}
