/*
 * Supplies a new PlayerRegistry on every get; Holder.INSTANCE gives one shared provider, created
 * when Holder is first used.
 */
package app.boardui;

import javax.inject.Provider;

public final class ObjectProvider implements Provider<PlayerRegistry> {
    @Override
    public PlayerRegistry get() {
        return new PlayerRegistry();
    }

    public static final class Holder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }
}
