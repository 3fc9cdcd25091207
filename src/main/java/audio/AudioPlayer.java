package audio;

/** Plays audio; bound in the activity module. */
public class AudioPlayer {
}
