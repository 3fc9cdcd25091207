// Stand-in for gdx-pay's Google billing backend (gdx-pay-android-googlebilling), which is not served.
// It answers unpaid: no purchase or restore brings a purchase unless a test's own call sets one.
package com.badlogic.gdx.pay.android.googlebilling;

import android.app.Activity;

import com.badlogic.gdx.pay.GdxPayException;
import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import java.util.ArrayList;
import java.util.List;

public class PurchaseManagerGoogleBilling implements PurchaseManager {
    private final List<Transaction> owned = new ArrayList<>();
    private PurchaseObserver observer;

    /**
     * The activity is ignored; the real backend connects to Play billing through it.
     */
    public PurchaseManagerGoogleBilling(Activity activity) {
    }

    /** For tests only: the store reports this product as bought from now on. */
    public void setPurchased(String identifier) {
        Transaction transaction = new Transaction();
        transaction.setIdentifier(identifier);
        transaction.setStoreName(storeName());
        transaction.setPurchaseTime(new java.util.Date());
        owned.add(transaction);
    }

    @Override
    public String storeName() {
        return PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE;
    }

    @Override
    public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
        this.observer = observer;
        // Install succeeds at once, ignoring config and autoFetchInformation; the real backend
        // waits for billing to connect.
        observer.handleInstall();
    }

    @Override
    public boolean installed() {
        return observer != null;
    }

    @Override
    public void dispose() {
        observer = null;
    }

    @Override
    public void purchase(String identifier) {
        for (Transaction transaction : owned) {
            if (transaction.getIdentifier().equals(identifier)) {
                observer.handlePurchase(transaction);
                return;
            }
        }
        observer.handlePurchaseError(new GdxPayException("Google billing is not available"));
    }

    @Override
    public void purchaseRestore() {
        observer.handleRestore(owned.toArray(new Transaction[0]));
    }

    @Override
    public Information getInformation(String identifier) {
        // Always UNAVAILABLE, unlike the real backend's fetched prices.
        return Information.UNAVAILABLE;
    }
}
