package app.hints;

/** Move hints binding of the checkers module. */
public class HintProvider {
}
