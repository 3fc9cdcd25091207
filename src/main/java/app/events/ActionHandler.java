/*
 * Bundles several callbacks in one class: the target and argument captured at construction are
 * cast inside each callback to what that callback needs, and kind picks a branch only in run. The
 * callbacks read pending transport events under a synchronization guard, pass a failed intent's
 * URI to a link handler, apply a rate-limit test to cached counts, cache campaign state, and log
 * and broadcast in-app message clicks.
 */
package app.events;


import android.content.Intent;
import android.net.Uri;

import com.rensalix.AndroidLauncher;

import app.dispatch.CacheRecord;
import app.dispatch.CampaignRepository;
import app.dispatch.ClickNotifier;
import app.dispatch.DisplayCallbacks;
import app.dispatch.PieceSetState;
import app.dispatch.ListenerRegistry;
import app.dispatch.MetricsLogger;

import java.util.Objects;

public final class ActionHandler implements com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, io.reactivex.functions.Action, io.reactivex.functions.Predicate, com.google.android.gms.tasks.OnFailureListener {
    /**
     * Selects the branch in run: 1 handles a click, and any other value caches state; the other
     * callbacks ignore it.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public ActionHandler(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object execute() {
        // Runs as a critical section, so the pending events for the given transport context are
        // read while the guard is held.
        return ((UploadRunner) target).store.loadPending((com.google.android.datatransport.runtime.TransportContext) arg);
    }

    @Override
    public void onFailure(Exception exception) {
        AndroidLauncher.LauncherState launcherState = (AndroidLauncher.LauncherState) target;
        Intent intent = (Intent) arg;
        launcherState.getClass();
        // The intent's data URI, if any, goes to the link handler. A RuntimeException thrown
        // while handling it is caught here, so this listener does not throw it.
        try {
            Uri data = intent.getData();
            if (data != null) {
                launcherState.component.getLinkHandler().handle(data.toString());
            }
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public boolean test(Object candidate) {
        // A record passes when its window has expired or its count is still below the limit; e.g.
        // count 3 with limit 5 passes, while count 5 with limit 5 passes only if expired.
        return ((CampaignRepository) target).hasExpired((CacheRecord) candidate, (com.google.firebase.inappmessaging.model.RateLimit) arg) ||
                ((CacheRecord) candidate).getCount() < ((com.google.firebase.inappmessaging.model.RateLimit) arg).getLimit();
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                CampaignRepository repository = (CampaignRepository) target;
                PieceSetState data = (PieceSetState) arg;
                // A null item throws here with the message "item is null" before cachedState is
                // touched.
                Objects.requireNonNull(data, "item is null");
                repository.cachedState = io.reactivex.Maybe.just(data);
                break;

            case 1:
                DisplayCallbacks callbacks = (DisplayCallbacks) target;
                com.google.firebase.inappmessaging.model.Action clickAction = (com.google.firebase.inappmessaging.model.Action) arg;
                MetricsLogger metrics = callbacks.metrics;
                com.google.firebase.inappmessaging.model.InAppMessage campaignInfo = callbacks.campaign;

                Objects.requireNonNull(metrics);
                // Test campaigns skip analytics: neither the fiam_action event nor the click event
                // that ContextTrigger kind 4 sends once the installation id arrives is logged.
                if (!campaignInfo.metadata.isTest) {
                    metrics.installations.getId().addOnSuccessListener(new ContextTrigger(metrics, campaignInfo, 4));
                    metrics.logEvent(campaignInfo, "fiam_action", true);
                }
                // Click listeners are notified for test campaigns too, each on the shared executor
                // rather than on the calling thread.
                for (ListenerRegistry.ClickEntry subscriber : metrics.listenerRegistry.clickListeners.values()) {
                    ListenerRegistry.EXECUTOR.execute(new ClickNotifier(subscriber, campaignInfo, clickAction, 0));
                }
                break;
        }
    }
}
