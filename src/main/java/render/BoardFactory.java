package render;

/** Builds boards; bound in the app module. */
public class BoardFactory {
}
