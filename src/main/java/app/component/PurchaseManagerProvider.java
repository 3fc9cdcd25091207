/*
 * Serves two roles, fixed by which constructor is used. Kind 0 subscribes a purchase-status
 * listener to the event bus and then returns the PurchaseManager held by the purchase context;
 * kind 1 calls none of its providers and bundles all four into a GameScreenDeps. Both constructors
 * take four arguments, and the static type of the first decides whether source holds a
 * PurchaseContext or a Provider.
 */
package app.component;

import ads.purchase.PurchaseSetup;
import app.action.MoveFilter;
import app.boardui.GameScreenDeps;
import events.EventBus;
import events.FilteredListener;

import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseObserver;

import java.util.Objects;

import javax.inject.Provider;

public final class PurchaseManagerProvider implements Provider
{
    /**
     * Holds the PurchaseContext for kind 0 and a Provider for kind 1; get casts it to match.
     */
    public final Object source;
    public final Provider billingSetupProvider;
    public final Provider purchaseObserverProvider;
    public final Provider eventBusProvider;
    public final int kind;

    public PurchaseManagerProvider(PurchaseContext app, Provider billingSetupProvider, Provider purchaseObserverProvider, Provider eventBusProvider)
    {
        this.kind = 0;
        this.source = app;
        this.billingSetupProvider = billingSetupProvider;
        this.purchaseObserverProvider = purchaseObserverProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public PurchaseManagerProvider(Provider billingSetupProvider, Provider purchaseObserverProvider, Provider eventBusProvider, Provider contextHolder)
    {
        kind = 1;
        this.billingSetupProvider = billingSetupProvider;
        this.purchaseObserverProvider = purchaseObserverProvider;
        this.eventBusProvider = eventBusProvider;
        this.source = contextHolder;
    }

    @Override
    public final Object get()
    {
        switch (this.kind) {
            case 0: {
                PurchaseContext app = (PurchaseContext) this.source;
                PurchaseSetup billingSetup = (PurchaseSetup)this.billingSetupProvider.get();
                PurchaseObserver observer = (PurchaseObserver)this.purchaseObserverProvider.get();
                EventBus eventBus = (EventBus)this.eventBusProvider.get();
                Objects.requireNonNull(app);
                MoveFilter filter = MoveFilter.SERVICE_EVENT;
                // The listener only sees events that pass MoveFilter.SERVICE_EVENT; each get
                // subscribes a new one, so two calls leave two listeners on the bus.
                ActionRunnable statusListener = new ActionRunnable(app, observer, billingSetup, 0);
                FilteredListener filteredListener = new FilteredListener(filter, statusListener);
                eventBus.subscribe(filteredListener);
                PurchaseManager purchaseManager = app.purchaseManager;
                // A null purchaseManager field fails here, but only after the listener has already
                // been subscribed.
                Objects.requireNonNull(purchaseManager, "Cannot return null from a non-@Nullable @Provides method");
                return purchaseManager;
            }
            default: {
                // None of the four providers is called here; they are handed over as they are.
                Provider billingSetupProvider = this.billingSetupProvider;
                Provider purchaseObserverProvider = this.purchaseObserverProvider;
                Provider eventBusProvider = this.eventBusProvider;
                Provider contextHolder = (Provider) this.source;
                return new GameScreenDeps(billingSetupProvider, purchaseObserverProvider, eventBusProvider, contextHolder);
            }
        }
    }
}
