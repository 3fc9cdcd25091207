// Stand-in for a Firebase In-App Messaging lambda (firebase-inappmessaging, not served here): logs
// whether the campaign (kind 2) was already shown.
package app.dispatch;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class CampaignCallback implements Consumer<Boolean> {
    public final Object target;
    public final int kind;

    public CampaignCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean seen) {
        Log.i("FIAM.Headless", "Already impressed: " + seen);
    }
}
