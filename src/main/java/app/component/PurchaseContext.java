/*
 * Pairs the Android activity with the gdx-pay PurchaseManager, so purchase setup, margin
 * calculation and factories can reach both through one object.
 */
package app.component;

import android.app.Activity;

import com.badlogic.gdx.pay.PurchaseManager;

public class PurchaseContext {

    public final Activity activity;
    public final PurchaseManager purchaseManager;

    public PurchaseContext(Activity activity, PurchaseManager purchaseManager) {
        this.activity = activity;
        this.purchaseManager = purchaseManager;
    }


}
