package activity;

/** Screen binding that the activity module passes through. */
public class ScreenBinder {
}
