/*
 * Passes another provider's result through under one of four bindings chosen by kind: store
 * client, account service, share handler or DynamicLinkShare. Each get call queries the wrapped
 * provider, casts the result to the kind's type and requires the purchase context to be non-null.
 * It throws NullPointerException instead of returning null. The context takes part only in that
 * null check.
 */
package app.component;

import app.services.AccountService;
import app.share.ShareHandler;
import app.store.StoreClient;

import java.util.Objects;

public final class HolderFactory implements javax.inject.Provider {

    public final PurchaseContext holder;
    /**
     * 0 store client, 1 account service, 2 share handler; every other value yields a
     * DynamicLinkShare.
     */
    public final int kind;
    public final javax.inject.Provider provider;

    public HolderFactory(PurchaseContext holder, javax.inject.Provider provider,int kind) {
        this.kind=kind;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (kind){
            case 0:{
                PurchaseContext context=this.holder;
                // The provider is asked before the context is checked, so it still runs when get
                // later throws for a null context.
                StoreClient value = (StoreClient)this.provider.get();
                Objects.requireNonNull(context);

                if (value == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return value;
                }
            }
            case 1:{
                PurchaseContext context=this.holder;
                AccountService value = (AccountService)this.provider.get();
                Objects.requireNonNull(context);

                if (value == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return value;
                }
            }
            case 2:{
                PurchaseContext context=this.holder;
                ShareHandler value = (ShareHandler)this.provider.get();
                Objects.requireNonNull(context);

                if (value == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return value;
                }
            }
            default: {
                PurchaseContext context=this.holder;
                // A provider that returns another type fails at this cast with ClassCastException;
                // a null passes the cast and is rejected below.
                DynamicLinkShare value = (DynamicLinkShare)this.provider.get();
                Objects.requireNonNull(context);

                if (value == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return value;
                }
            }
        }
    }
}
