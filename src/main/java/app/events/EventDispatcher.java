/*
 * Bundles callbacks whose behaviour is chosen by kind and a single captured target. They
 * reschedule or clean up transport work inside a synchronization guard, write one JSON field, and
 * use an RxJava pipeline over cached impressions to decide whether a non-test in-app campaign was
 * already seen. They also clear dropped-event counts, group event metadata rows by event id,
 * forward task failures to a Maybe emitter, and cancel a scheduled future. accept resets cached
 * campaign state or refreshes contextual triggers. The same kind value means different things in
 * different methods, so kind only has meaning together with the method called.
 */
package app.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.badlogic.gdx.utils.Json;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import app.dispatch.CampaignCallback;
import app.dispatch.CampaignRepository;
import app.dispatch.ContextualTriggers;
import app.dispatch.DisplayFilter;
import app.dispatch.ImpressionCache;
import app.dispatch.SeenMapper;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

public final class EventDispatcher implements com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, EventStore.Query, io.reactivex.functions.Function, com.google.android.gms.tasks.OnFailureListener, com.google.android.gms.tasks.OnCompleteListener, java.util.function.BiConsumer, io.reactivex.functions.Consumer {
    /**
     * Its meaning depends on the method: in execute 0 cleans up, 1 resets metrics and any other
     * value reschedules; in apply 3 and 4 work on the database and any other value filters
     * campaigns; in accept 0 and 1 have their own branches.
     */
    public final int kind;
    public final Object target;

    public EventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object execute() {
        switch (kind) {
            default:
                // Every context returned by loadTargets is passed to the scheduler with the value
                // 1; returning null means the critical section has no result.
                for (com.google.android.datatransport.runtime.TransportContext transportContext : ((RescheduleTask) target).store.loadTargets()) {
                    ((RescheduleTask) target).scheduler.schedule(transportContext, 1);
                }
                return null;

            case 0:
                return ((core.StoreCleaner) target).cleanUp();

            case 1:
                ((UploadRunner) target).metrics.reset();
                return null;
        }
    }

    @Override
    public void accept(Object param, Object value) {
        ((Json) param).writeValue(((serial.JsonField) target).name, value);
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            default:
                DisplayFilter displayFilter = (DisplayFilter) target;
                campaigns.Campaign campaign = (campaigns.Campaign) obj;
                io.reactivex.Maybe result;
                if (campaign.isTestCampaign()) {
                    // the campaign is passed on unchanged
                    result = io.reactivex.Maybe.just(campaign);
                } else {
                    ImpressionCache impressionCache = displayFilter.impressionCache;
                    Objects.requireNonNull(impressionCache);
                    String campaignId;
                    // Payload case 1 takes the campaign id from the primary payload; any other
                    // case uses the secondary payload.
                    if (util.Ordinals.same(campaign.getPayloadCase(), 1)) {
                        campaignId = campaign.getPrimaryPayload().getCampaignId();
                    } else {
                        campaignId = campaign.getSecondaryPayload().getCampaignId();
                    }
                    // checks whether the campaign id is among the loaded values
                    io.reactivex.Maybe impressions = impressionCache.load();
                    core.ToIterable toIterable = core.ToIterable.INSTANCE;
                    Objects.requireNonNull(impressions);
                    // The loaded impressions are mapped to an iterable and then turned into an
                    // Observable, fused directly when the Maybe supports it.
                    io.reactivex.internal.operators.maybe.MaybeMap iterable = new io.reactivex.internal.operators.maybe.MaybeMap<>(impressions, toIterable);
                    core.Flatten flatten = core.Flatten.INSTANCE;
                    io.reactivex.Observable source = (Object) iterable instanceof io.reactivex.internal.fuseable.FuseToObservable
                            ? ((io.reactivex.internal.fuseable.FuseToObservable) (Object) iterable).fuseToObservable()
                            : new io.reactivex.internal.operators.maybe.MaybeToObservable<>(iterable);
                    Objects.requireNonNull(source);
                    int bufferSize = io.reactivex.Flowable.bufferSize();
                    io.reactivex.internal.functions.ObjectHelper.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
                    io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                    io.reactivex.Observable flattened;
                    // A scalar source is mapped at once through flatten, and a null value gives an
                    // empty Observable; otherwise ObservableFlatMap subscribes to every inner
                    // source with no concurrency limit.
                    if (source instanceof io.reactivex.internal.fuseable.ScalarCallable) {
                        Object value = ((io.reactivex.internal.fuseable.ScalarCallable) source).call();
                        flattened = value == null ? io.reactivex.Observable.empty()
                                : io.reactivex.internal.operators.observable.ObservableScalarXMap.scalarXMap(value, (io.reactivex.functions.Function) flatten);
                    } else {
                        flattened = new io.reactivex.internal.operators.observable.ObservableFlatMap<>(source, flatten, false, Integer.MAX_VALUE, bufferSize);
                    }
                    transport.Conditions nonEmpty = transport.Conditions.NON_EMPTY;
                    // Items rejected by NON_EMPTY are dropped before the id comparison.
                    io.reactivex.internal.operators.observable.ObservableFilter filtered = new io.reactivex.internal.operators.observable.ObservableFilter<>(flattened, nonEmpty);
                    Objects.requireNonNull(campaignId, "element is null");
                    io.reactivex.functions.Predicate isCampaign = io.reactivex.internal.functions.Functions.equalsWith(campaignId);
                    // Emits true as soon as one impression equals the campaign id, or false when
                    // the stream ends without a match.
                    io.reactivex.internal.operators.observable.ObservableAnySingle anyMatch = new io.reactivex.internal.operators.observable.ObservableAnySingle<>(filtered, isCampaign);
                    SeenMapper seenMapper = SeenMapper.INSTANCE;
                    io.reactivex.internal.operators.single.SingleMap seen = new io.reactivex.internal.operators.single.SingleMap<>(anyMatch, seenMapper);
                    Boolean fallback = Boolean.FALSE;
                    Objects.requireNonNull(fallback, "value is null");
                    io.reactivex.internal.operators.single.SingleJust fallbackSingle = new io.reactivex.internal.operators.single.SingleJust<>(fallback);
                    io.reactivex.functions.Function fallbackCall = io.reactivex.internal.functions.Functions.justFunction(fallbackSingle);
                    // An error anywhere upstream is replaced by the value false instead of failing
                    // the pipeline.
                    io.reactivex.internal.operators.single.SingleResumeNext withFallback = new io.reactivex.internal.operators.single.SingleResumeNext<>(seen, fallbackCall);
                    CampaignCallback campaignCallback = new CampaignCallback(campaign, 2);
                    // CampaignCallback sees each value after the fallback; BooleanFilter then
                    // decides whether the Maybe emits or completes empty, and Capture maps a value
                    // that passes, using the campaign.
                    io.reactivex.internal.operators.single.SingleDoOnSuccess peeked = new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(withFallback, campaignCallback);
                    filters.BooleanFilter booleanFilter = filters.BooleanFilter.INSTANCE;
                    io.reactivex.internal.operators.maybe.MaybeFilterSingle unseen = new io.reactivex.internal.operators.maybe.MaybeFilterSingle<>(peeked, booleanFilter);
                    core.Capture capture = new core.Capture(campaign, 3);
                    result = new io.reactivex.internal.operators.maybe.MaybeMap<>(unseen, capture);
                }
                return result;

            case 3:
                // Both statements run on the database passed to the query, and the timestamp comes
                // from the store's clock at the moment of the call.
                EventStore eventStore = (EventStore) target;
                SQLiteDatabase db = (SQLiteDatabase) obj;
                // delete all rows from log_event_dropped
                db.compileStatement("DELETE FROM log_event_dropped").execute();

                // update last_metrics_upload_ms in global_log_event_state
                db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.now()).execute();
                return null;

            case 4:
                Map<Long, Set<EventStore.Entry>> entriesByEvent = ((Map<Long, Set<EventStore.Entry>>) target);
                Cursor input = (Cursor) obj;
                // Each row is read as an event id followed by two strings for one entry; e.g. rows
                // (7,a,x), (7,b,y) and (9,c,z) give 7 two entries and 9 one.
                while (input.moveToNext()) {
                    long eventId = input.getLong(0);
                    Set<EventStore.Entry> entries = entriesByEvent.get(eventId);
                    // A set is created the first time an event id appears, so ids with no rows
                    // never get a key.
                    if (entries == null) {
                        entries = new HashSet<>();
                        entriesByEvent.put(eventId, entries);
                    }

                    entries.add(new EventStore.Entry(input.getString(1), input.getString(2), null));
                }
                return null;
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Bridges a task failure into an RxJava Maybe, with the exception becoming the emitter's
        // error signal.
        io.reactivex.MaybeEmitter emitter = (io.reactivex.MaybeEmitter) target;
        emitter.onError(exception);
        emitter.onComplete();
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        ((ScheduledFuture) target).cancel(false);
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            default:
                // on error the cached state is replaced by an empty one
                ((CampaignRepository) target).cachedState = io.reactivex.Maybe.empty();
                break;

            case 0:
                ImpressionCache impressionCache = ((ImpressionCache) target);
                // The cached impressions become an empty Maybe, whatever value was received.
                impressionCache.cachedImpressions = io.reactivex.Maybe.empty();
                break;

            case 1:
                ContextualTriggers contextualTriggers = ((ContextualTriggers) target);
                com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse response = (com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse) value;
                // The set keeps each event name once even when several campaigns or triggers share
                // it; TextUtils.isEmpty skips both null and empty names.
                Set<String> eventNames = new HashSet<>();

                for (campaigns.Campaign campaign : response.getCampaigns()) {
                    for (analytics.Trigger trigger : campaign.getTriggers()) {
                        if (!TextUtils.isEmpty(trigger.getEvent().getName())) {
                            eventNames.add(trigger.getEvent().getName());
                        }
                    }
                }

                // The warning fires once 51 or more distinct names have been collected.
                if (eventNames.size() > 50) {
                    android.util.Log.w("FIAM.Headless", "Too many contextual triggers defined - limiting to 50");
                }

                android.util.Log.d("FIAM.Headless",
                        "Updating contextual triggers for the following analytics events: " + eventNames);

                // The trigger store is updated with the collected names after they are logged.
                contextualTriggers.store.update(eventNames);
                break;
        }

    }
}
