package render;

/** Builds screens; bound in the app module. */
public class ScreenFactory {
}
