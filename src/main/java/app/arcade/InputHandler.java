package app.arcade;

/** Starts the instant app's install flow once the user accepts the install prompt. */
public interface InputHandler {
  void requestInstall();
}
