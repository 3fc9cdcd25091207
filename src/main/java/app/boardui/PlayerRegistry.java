package app.boardui;

/** A per-game object that the game context carries; nothing reads it yet. */
public class PlayerRegistry {
}
