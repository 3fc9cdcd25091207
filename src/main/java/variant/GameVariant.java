package variant;

/** Marker for a game's piece type. */
public interface GameVariant {
}
