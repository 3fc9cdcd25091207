package features;

/** Feature switches. */
public interface FeatureFlags {
    /** Feature switches with a fixed value. */
    class Fixed implements FeatureFlags {
        public final boolean enabled;

        public Fixed(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
