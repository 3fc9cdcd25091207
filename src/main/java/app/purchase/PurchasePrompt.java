/*
 * Bundles the services a remove-ads purchase prompt uses with the offer it sells; its fields are
 * set once in the constructor and no method here reads them.
 */
package app.purchase;

import ads.purchase.OfferIdentifier;
import app.analytics.AnalyticsLogger;
import com.badlogic.gdx.pay.PurchaseManager;
import logging.Logger;

/** The "remove ads" purchase prompt; TaskRunnable kind 2 runs its purchase. */
public final class PurchasePrompt {
    public final AnalyticsLogger analytics;
    /**
     * The libGDX Pay manager through which purchases are made.
     */
    public final PurchaseManager purchaseService;
    public final OfferIdentifier offer;
    public final Logger logger;

    public PurchasePrompt(AnalyticsLogger analytics, PurchaseManager purchaseService, OfferIdentifier offer, Logger logger) {
        this.analytics = analytics;
        this.purchaseService = purchaseService;
        this.offer = offer;
        this.logger = logger;
    }
}
