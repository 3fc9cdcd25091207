/*
 * Raw injection provider that returns a new FixedDepthProvider per get(), with FixedDepthHolder
 * keeping one shared factory.
 */
package app.ai;

public final class FixedDepthProviderFactory implements javax.inject.Provider {
    public static final class FixedDepthHolder {
        public static final FixedDepthProviderFactory instance = new FixedDepthProviderFactory();
    }

    @Override
    public Object get() {
        return new FixedDepthProvider();
    }
}
