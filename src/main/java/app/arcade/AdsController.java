package app.arcade;

/** Tells whether a promoted app is installed on this device. */
public interface AdsController {
  boolean isInstalled(String packageName, String tag);
}
