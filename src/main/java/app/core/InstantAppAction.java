package app.core;

/** Starts the install of the full app from the instant build. */
public interface InstantAppAction {
  void launchInstantApp();
}
