package app.dispatch;

/**
 * Keeps the first and last of the three values it is given; the middle one is not stored.
 */
public class ProviderPair {

    public final mc.o_2 primary;
    public final mc.o_2 secondary;

    public ProviderPair(mc.o_2 primary, mc.o_2 ignored, mc.o_2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

}
