/*
 * Bundles further callbacks that share one target and argument pair: a pending-event check under a
 * synchronization guard, a query for whether a transport context has stored events, and click
 * analytics sent once an installation id is known. It also fans one result out to two listeners
 * and processes an intent when a task completes. run logs and broadcasts a dismissal along the
 * same path as ActionHandler's click branch. then records a remote-config fetch outcome in
 * preferences or, for kind 6, clears a pending request key; only then reads kind.
 */
package app.events;

import com.google.firebase.messaging.RequestDeduplicator;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.Date;
import java.util.Objects;

import app.dispatch.DismissNotifier;
import app.dispatch.DisplayCallbacks;
import app.dispatch.ListenerRegistry;
import app.dispatch.MetricsLogger;

import subscription.Result;
import subscription.Subscribable;

public final class ContextTrigger implements com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, EventStore.Query, Subscribable.Listener, io.reactivex.functions.Action, com.google.android.gms.tasks.OnSuccessListener, com.google.android.gms.tasks.OnCompleteListener, com.google.android.gms.tasks.Continuation {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ContextTrigger(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object execute() {
        // Executed as a critical section; the result is whatever hasPending reports for the given
        // transport context.
        return ((UploadRunner) target).store.hasPending((com.google.android.datatransport.runtime.TransportContext) arg);
    }

    @Override
    public Object apply(Object param) {
        // looks up the context id, then checks whether any event refers to it
        EventStore eventStore = (EventStore) target;
        com.google.android.datatransport.runtime.TransportContext transportContext = (com.google.android.datatransport.runtime.TransportContext) arg;
        SQLiteDatabase db = (SQLiteDatabase) param;
        Long contextIdToGet = eventStore.findContextId(db, transportContext);
        // A context with no stored id cannot have events, so false is returned without querying
        // the events table.
        if (contextIdToGet == null) {
            return false;
        }

        // LIMIT 1 stops the query at the first matching event; the cursor is then passed to
        // withCursor with HAS_ROW to produce the result.
        Cursor infoCursor = eventStore.database().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextIdToGet.toString()});
        return EventStore.withCursor(infoCursor, transport.Conditions.HAS_ROW);
    }

    @Override
    public void onSuccess(Object id) {
        // ActionHandler's click branch registers this on the installation-id task, so id holds the
        // installation id string.
        MetricsLogger metrics = ((MetricsLogger) target);
        com.google.firebase.inappmessaging.model.InAppMessage campaignInfo = ((com.google.firebase.inappmessaging.model.InAppMessage) arg);
        String installationId = (String) id;
        MetricsLogger.Sender sender = metrics.sender;
        com.google.protobuf.GeneratedMessageLite.Builder builder = metrics.newEvent(campaignInfo, installationId);
        builder.copyOnWrite();
        // The event built from the campaign info and the installation id is marked as a click before
        // it is serialized and sent.
        com.google.firebase.inappmessaging.CampaignAnalytics.setType((com.google.firebase.inappmessaging.CampaignAnalytics) builder.instance, com.google.firebase.inappmessaging.EventType.CLICK_EVENT_TYPE);
        byte[] serialized = ((com.google.firebase.inappmessaging.CampaignAnalytics) builder.build()).toBytes();
        sender.send(serialized);
    }

    @Override
    public void onResult(Result result) {
        Subscribable.Listener firstListener = (Subscribable.Listener) target;
        Subscribable.Listener secondListener = (Subscribable.Listener) arg;

        // both listeners receive the same result
        firstListener.onResult(result);
        secondListener.onResult(result);
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        ((messaging.IntentProcessor) target).process((Intent) arg);
    }

    @Override
    public void run() {
        DisplayCallbacks callbacks = (DisplayCallbacks) target;
        com.google.firebase.inappmessaging.DismissType dismissType = (com.google.firebase.inappmessaging.DismissType) arg;
        MetricsLogger metrics = callbacks.metrics;
        com.google.firebase.inappmessaging.model.InAppMessage campaignInfo = callbacks.campaign;
        Objects.requireNonNull(metrics);
        // As with clicks, test campaigns log nothing, while every dismiss listener is still
        // notified on the shared executor with the dismiss type.
        if (!campaignInfo.metadata.isTest) {
            metrics.installations.getId().addOnSuccessListener(new core.DismissLogTask(metrics, campaignInfo, dismissType));
        }
        for (ListenerRegistry.DismissEntry subscriber : metrics.listenerRegistry.dismissListeners.values()) {
            ListenerRegistry.EXECUTOR.execute(new DismissNotifier(subscriber, campaignInfo, dismissType, 0));
        }
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        switch (kind) {
            default:
                Date remoteTime = (Date) arg;
                com.google.firebase.remoteconfig.internal.ConfigFetchHandler handler = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler) target;
                int[] intervals = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.BACKOFF_DURATIONS_IN_MINUTES;

                // Written status: -1 on success along with the fetch time, 2 for a throttled
                // fetch, 1 for any other exception; a failed task without an exception writes
                // nothing.
                if (task.isSuccessful()) {
                    com.google.firebase.remoteconfig.internal.ConfigMetadataClient metadata = handler.metadataClient;
                    // Each preference write holds the metadata client's lock, so it cannot
                    // interleave with other code that synchronizes on that lock.
                    synchronized (metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", remoteTime.getTime()).apply();
                    }
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        if (exception instanceof com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException) {
                            com.google.firebase.remoteconfig.internal.ConfigMetadataClient metadata = handler.metadataClient;
                            synchronized (metadata.lock) {
                                metadata.preferences.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            com.google.firebase.remoteconfig.internal.ConfigMetadataClient metadata = handler.metadataClient;
                            synchronized (metadata.lock) {
                                metadata.preferences.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }

                // The task itself is returned, so whatever chains on this continuation sees the
                // original outcome.
                return task;

            case 6:
                RequestDeduplicator tracker = ((RequestDeduplicator) target);
                String key = (String) arg;
                synchronized (tracker) {
                    // The key is removed under the tracker's lock once the task finishes, whatever
                    // its outcome, so it no longer counts as pending.
                    tracker.pending.remove(key);

                    return task;
                }
        }
    }
}
