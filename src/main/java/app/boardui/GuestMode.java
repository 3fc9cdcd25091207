package app.boardui;

/** Guest mode. */
public class GuestMode {
    /** Whether guest mode is on. */
    public static class Options {
        public final boolean enabled;

        public Options(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
