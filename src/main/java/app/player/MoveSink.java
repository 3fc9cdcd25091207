package app.player;

/** Receives the moves a game produces. */
public interface MoveSink<MOVE> {
}
