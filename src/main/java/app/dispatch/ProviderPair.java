package app.dispatch;

/**
 * Keeps the first and last of the three values it is given; the middle one is not stored.
 */
public class ProviderPair {

    public final io.reactivex.Scheduler primary;
    public final io.reactivex.Scheduler secondary;

    public ProviderPair(io.reactivex.Scheduler primary, io.reactivex.Scheduler ignored, io.reactivex.Scheduler secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

}
