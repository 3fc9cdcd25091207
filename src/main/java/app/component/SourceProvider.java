/*
 * Serves one of two text sources through a single javax.inject.Provider: id 0 yields an
 * EmptyTextSource and any other id a ResourceSource, both taken from the wrapped provider. Each
 * branch reads the provider, requires the module to be non-null, then requires the value to be
 * non-null before returning it unchanged.
 */
package app.component;

import javax.inject.Provider;
import text.ResourceSource;

import java.util.Objects;

/**
 * Hands out the {@link PurchaseContext} binding selected by {@code id}.
 */
public final class SourceProvider implements Provider {
    public final int id;
    public final PurchaseContext module;
    /**
     * Must supply the type for the chosen id, or the cast in get() throws ClassCastException.
     */
    public final Provider provider;

    public SourceProvider(PurchaseContext module, Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    PurchaseContext activityModule = module;
                    EmptyTextSource emptyTextSource = (EmptyTextSource) provider.get();
                    Objects.requireNonNull(activityModule);
                    Objects.requireNonNull(emptyTextSource, "Cannot return null from a non-@Nullable @Provides method");
                    return emptyTextSource;
                }
            default:
                {
                    PurchaseContext activityModule = module;
                    ResourceSource resourceSource = (ResourceSource) provider.get();
                    Objects.requireNonNull(activityModule);
                    Objects.requireNonNull(resourceSource, "Cannot return null from a non-@Nullable @Provides method");
                    return resourceSource;
                }
        }
    }
}
