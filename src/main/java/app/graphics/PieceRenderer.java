package app.graphics;

/** Renders the pieces; bound in the checkers module. */
public class PieceRenderer {
}
