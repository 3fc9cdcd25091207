/*
 * Forwards a wrapped provider's value after two checks: the source must be non-null and the value
 * must not be null, and either failure raises a NullPointerException. The source is cast to its
 * kind's module type before the provider is asked, so a mismatched source fails with
 * ClassCastException without the provider running.
 */
package app.component;

import app.lifecycle.LifecycleModule;
import ui.view.Navigator;
import app.scene.SceneManager;

import java.util.Objects;

/**
 * Kind 0 passes through a SceneManager checked against a LifecycleModule; any other kind passes a
 * Navigator checked against an AssetSetup.
 */
public final class SourcedFactory implements javax.inject.Provider {

    public final Object source;
    public final javax.inject.Provider provider;
    /**
     * 0 selects the scene manager branch; every other value selects the navigator branch.
     */
    public final int kind;

    public SourcedFactory(Object source, javax.inject.Provider provider, int kind) {
        this.kind=kind;
        this.source = source;
        this.provider = provider;
    }

    public Object get() {
        switch (kind){
            case 0:{
                LifecycleModule module=(LifecycleModule)this.source;
                SceneManager value = (SceneManager)this.provider.get();
                // The provider has already run at this point, so a null source still lets it do
                // its work before get throws.
                Objects.requireNonNull(module);

                if (value == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return value;
                }
            }
            default: {
                AssetSetup setup=(AssetSetup)this.source;
                Navigator value = (Navigator)this.provider.get();
                Objects.requireNonNull(setup);

                if (value == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return value;
                }
            }
        }
    }

}
