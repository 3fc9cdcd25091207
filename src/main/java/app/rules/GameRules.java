package app.rules;

/** The game rules binding of the checkers module. */
public class GameRules {
}
