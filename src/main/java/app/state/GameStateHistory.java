package app.state;

/** The state history handed to the match controller. */
public class GameStateHistory {
}
