package app.ai;

/** The AI opponent binding of the checkers module. */
public class AiOpponent {
}
