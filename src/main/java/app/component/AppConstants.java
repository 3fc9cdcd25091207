package app.component;

/** The app's constants, provided by the app module (MiscProvider id 2). */
public final class AppConstants {

  public static final AppConstants DEFAULT = new AppConstants();
}
