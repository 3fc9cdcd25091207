package app.component;

/** Leaves the app. */
public interface ExitAction {
    void exitApp();
}
