package decor;

/** Board decoration binding of the theme module. */
public class BoardDecor {
}
