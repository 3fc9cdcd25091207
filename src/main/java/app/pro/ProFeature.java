package app.pro;

/** The pro feature switch. */
public class ProFeature {
    /** Whether the pro feature is on. */
    public static class Config {
        public final boolean enabled;

        public Config(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
