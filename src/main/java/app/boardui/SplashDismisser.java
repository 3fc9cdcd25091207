/*
 * Runnable that pops the splash screen if it is still on top of the navigator, logging before and
 * after, and then runs the onDismissed callback.
 */
package app.boardui;

/** Task to dismiss {@link SplashScreen}. */
public final class SplashDismisser implements Runnable {

  public final SplashScreen splashScreen;
  public final ScreenNavigator navigator;
  public final Runnable onDismissed;

  public SplashDismisser(
      SplashScreen splashScreen, ScreenNavigator navigator, Runnable onDismissed) {
    super();
    this.splashScreen = splashScreen;
    this.navigator = navigator;
    this.onDismissed = onDismissed;
  }

  @Override
  public final void run() {
    splashScreen.log.log("Going to dismiss splash screen");
    Screen topScreen = navigator.currentScreen();
    // If another screen has been pushed over the splash, it is left in place.
    if (topScreen == splashScreen) {
      navigator.popScreen();
      splashScreen.log.log("Dismissed splash screen");
    }
    // Runs even when nothing was popped.
    onDismissed.run();
  }
}
