/*
 * Passes another provider's result through under one of four bindings chosen by kind: empty menu
 * item source, stats tracker, feature set or identity transform. Each get call asks the wrapped
 * provider first, casts the result to the kind's type and requires the module to be non-null. It
 * throws NullPointerException rather than return null. The module serves only that null check.
 */
package app.component;

import app.boardui.IdentityTransform;
import app.features.FeatureSet;
import app.menu.MenuItemSourceEmpty;
import app.stats.StatsTracker;

import java.util.Objects;

public final class ServiceFactory implements javax.inject.Provider {

    public final CheckersBase component;
    public final javax.inject.Provider provider;
    /**
     * 0 empty menu source, 1 stats tracker, 2 feature set; any other value gives the identity
     * transform.
     */
    public final int kind;

    public ServiceFactory(CheckersBase component, javax.inject.Provider provider,int kind) {
        this.kind=kind;
        this.component = component;
        this.provider = provider;

    }

    @Override
    public Object get(){
        switch (kind){
            case 0:{
                CheckersBase base=this.component;
                MenuItemSourceEmpty value = (MenuItemSourceEmpty)this.provider.get();
                Objects.requireNonNull(base);

                // A provider that returns null stops here, so callers get a non-null result from
                // every kind or an immediate failure.
                if (value == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return value;
                }
            }
            case 1:{
                CheckersBase base=this.component;
                StatsTracker value = (StatsTracker)this.provider.get();
                Objects.requireNonNull(base);

                if (value == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return value;
                }
            }
            case 2:{
                CheckersBase base=this.component;
                FeatureSet value = (FeatureSet)this.provider.get();


                Objects.requireNonNull(base);

                if (value == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return value;
                }
            }
            default: {
                CheckersBase base=this.component;
                // A wrong type from the provider raises ClassCastException at this cast, before
                // the module and null checks run.
                IdentityTransform value = (IdentityTransform)this.provider.get();
                Objects.requireNonNull(base);

                if (value == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return value;
                }
            }
        }
    }



}
