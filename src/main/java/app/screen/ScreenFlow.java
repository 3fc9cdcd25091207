package app.screen;

/** The screen flow binding of the app module. */
public class ScreenFlow {
}
