package saving;

/**
 * The saved game state a GameRecord keeps with its save time. Only the type is used.
 */
public class SavedState {
}
