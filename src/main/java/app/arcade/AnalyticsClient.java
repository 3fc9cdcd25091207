package app.arcade;

/** Device and app-mode flags: TV or wide/compact screen, feature lock, TV theme, purchase. */
public interface AnalyticsClient {
    boolean isTv();

    boolean isWide();

    boolean isCompact();

    /** The feature lock: hides purchase and navigation entries while on. */
    boolean isEnabled();

    boolean isActive();

    boolean isPurchased();
}
