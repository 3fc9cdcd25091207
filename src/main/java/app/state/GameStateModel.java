package app.state;

/** The state model handed to the match controller. */
public class GameStateModel {
}
