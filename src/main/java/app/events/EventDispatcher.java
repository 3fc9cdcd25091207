package app.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.badlogic.gdx.utils.Json;

import core.EventStore;

import app.dispatch.CampaignCallback;
import app.dispatch.CampaignRepository;
import app.dispatch.ContextualTriggers;
import app.dispatch.DisplayFilter;
import app.dispatch.ImpressionCache;
import app.dispatch.PieceSetState;
import app.dispatch.SeenMapper;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

/**
 * One class serves several callback interfaces. The kind value picks the behaviour inside the
 * shared methods, and target is cast to the type that behaviour expects, so kind and target must
 * be paired to match when constructing.
 */
public final class EventDispatcher implements sync.SyncGuard.Section, EventStore.Query, reactive.callbacks.Mapper, tasks.FailureListener, registry.Registry.Callback, tasks.CompleteListener, bridge.PairConsumer, reactive.callbacks.Receiver {
    public final int kind;
    public final Object target;

    public EventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object compute() {
        // Kind 0 cleans the store and kind 1 resets upload metrics. Every other kind takes the
        // default branch, which requires target to be a RescheduleTask.
        switch (kind) {
            default:
                // Every stored target is handed to the scheduler again, each with the same second
                // argument, 1.
                for (transport.Target itemInfo : ((RescheduleTask) target).store.loadTargets()) {
                    ((RescheduleTask) target).scheduler.schedule(itemInfo, 1);
                }
                return null;

            case 0:
                return ((core.StoreCleaner) target).cleanUp();

            case 1:
                ((UploadRunner) target).metrics.reset();
                return null;
        }
    }

    /**
     * Writes value under the field's name, so param must be the Json writer.
     */
    @Override
    public void accept(Object param, Object value) {
        ((Json) param).writeValue(((serial.JsonField) target).name, value);
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 3 and 4 expect a SQLiteDatabase and a Cursor. All other kinds treat obj as a
        // Campaign.
        switch (kind) {
            default:
                DisplayFilter displayFilter = (DisplayFilter) target;
                campaigns.Campaign campaign = (campaigns.Campaign) obj;
                reactive.Deferred result;
                // Test campaigns skip the impression lookup and are always emitted.
                if (campaign.isTestCampaign()) {
                    // the campaign is passed on unchanged
                    result = new reactive.maybe.JustValue<>(campaign);
                } else {
                    ImpressionCache impressionCache = displayFilter.impressionCache;
                    Objects.requireNonNull(impressionCache);
                    String campaignId;
                    // Payload case 1 takes the id from the primary payload. Any other case reads
                    // the secondary payload.
                    if (util.Ordinals.same(campaign.getPayloadCase(), 1)) {
                        campaignId = campaign.getPrimaryPayload().getCampaignId();
                    } else {
                        campaignId = campaign.getSecondaryPayload().getCampaignId();
                    }
                    // checks whether the campaign id is among the loaded values
                    reactive.Deferred impressions = impressionCache.load();
                    core.ToIterable toIterable = core.ToIterable.INSTANCE;
                    Objects.requireNonNull(impressions);
                    reactive.maybe.Mapped iterable = new reactive.maybe.Mapped<>(impressions, toIterable);
                    core.Flatten flatten = core.Flatten.INSTANCE;
                    // A fusible maybe is turned into a source directly; anything else is wrapped.
                    reactive.Source source = (Object) iterable instanceof reactive.fusion.Fusible
                            ? ((reactive.fusion.Fusible) (Object) iterable).toSource()
                            : new reactive.maybe.AsSource<>(iterable);
                    Objects.requireNonNull(source);
                    int bufferSize = reactive.Pipeline.BUFFER_SIZE;
                    // With maxConcurrency at Integer.MAX_VALUE, inner sources are flattened
                    // without a concurrency bound.
                    check.Checks.requirePositive(Integer.MAX_VALUE, "maxConcurrency");
                    check.Checks.requirePositive(bufferSize, "bufferSize");
                    reactive.Source flattened;
                    // When the source can yield its value synchronously, a null value becomes an
                    // empty stream instead of going through the flattening operator.
                    if (source instanceof reactive.fusion.ScalarCall) {
                        Object value = ((reactive.fusion.ScalarCall) source).call();
                        flattened = value == null ? reactive.stream.EmptySource.INSTANCE
                                : new reactive.stream.ScalarMapped<>(value, flatten);
                    } else {
                        flattened = new reactive.stream.FlatMapped<>(source, flatten, false, Integer.MAX_VALUE, bufferSize);
                    }
                    // Entries rejected by NON_EMPTY are dropped before the id comparison.
                    transport.Conditions nonEmpty = transport.Conditions.NON_EMPTY;
                    reactive.stream.Filtered filtered = new reactive.stream.Filtered<>(flattened, nonEmpty);
                    // A null campaign id throws here with "element is null", before any
                    // subscription.
                    Objects.requireNonNull(campaignId, "element is null");
                    reactive.functions.FunctionSupport.EqualTo isCampaign = new reactive.functions.FunctionSupport.EqualTo<>(campaignId);
                    reactive.stream.AnyMatch anyMatch = new reactive.stream.AnyMatch<>(filtered, isCampaign);
                    SeenMapper seenMapper = SeenMapper.INSTANCE;
                    reactive.single.MappedSingle seen = new reactive.single.MappedSingle<>(anyMatch, seenMapper);
                    // If the lookup fails, it falls back to false, so the campaign is treated as
                    // not found instead of ending in an error.
                    Boolean fallback = Boolean.FALSE;
                    Objects.requireNonNull(fallback, "value is null");
                    reactive.single.JustSingle fallbackSingle = new reactive.single.JustSingle<>(fallback);
                    reactive.functions.FunctionSupport.ConstantCall fallbackCall = new reactive.functions.FunctionSupport.ConstantCall<>(fallbackSingle);
                    reactive.single.Fallback withFallback = new reactive.single.Fallback<>(seen, fallbackCall);
                    CampaignCallback campaignCallback = new CampaignCallback(campaign, 2);
                    reactive.single.Peek peeked = new reactive.single.Peek<>(withFallback, campaignCallback);
                    filters.BooleanFilter booleanFilter = filters.BooleanFilter.INSTANCE;
                    // BooleanFilter decides from the looked-up flag whether the campaign is
                    // emitted. When the flag is filtered out, the result completes empty.
                    reactive.maybe.Filtered unseen = new reactive.maybe.Filtered<>(peeked, booleanFilter);
                    core.Capture capture = new core.Capture(campaign, 3);
                    result = new reactive.maybe.Mapped<>(unseen, capture);
                }
                return result;

            case 3:
                // The drop log is cleared before the upload timestamp is stamped with the store
                // clock, both on the database passed in.
                EventStore eventStore = (EventStore) target;
                SQLiteDatabase db = (SQLiteDatabase) obj;
                encoding.Encoding storeEncoding = EventStore.ENCODING;
                // delete all rows from log_event_dropped
                db.compileStatement("DELETE FROM log_event_dropped").execute();

                // update last_metrics_upload_ms in global_log_event_state
                db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.now()).execute();
                return null;

            case 4:
                Map<Long, Set<EventStore.Entry>> eventProtoCampaignIds = ((Map<Long, Set<EventStore.Entry>>) target);
                Cursor input = (Cursor) obj;
                encoding.Encoding readEncoding = EventStore.ENCODING;
                // Rows are grouped by the event id in column 0, and the target map is filled in
                // place.
                while (input.moveToNext()) {
                    long eventId = input.getLong(0);
                    Set<EventStore.Entry> childCampaignIds = eventProtoCampaignIds.get(eventId);
                    // The first row for an id creates its set. Later rows reuse it, so entries
                    // that are equal collapse into one.
                    if (childCampaignIds == null) {
                        childCampaignIds = new HashSet<>();
                        eventProtoCampaignIds.put(eventId, childCampaignIds);
                    }

                    // Columns 1 and 2 fill the entry, and its third field is always null.
                    childCampaignIds.add(new EventStore.Entry(input.getString(1), input.getString(2), null));
                }
                return null;
        }
    }

    @Override
    public void handleFailure(Exception exception) {
        // The error is signalled before close, so the subscriber receives the failure.
        reactive.maybe.Created.Emitter emitter = (reactive.maybe.Created.Emitter) (reactive.Subscriber) target;
        emitter.signalError(exception);
        emitter.close();
    }

    /**
     * cancel(false) lets a run that has already started finish instead of interrupting it.
     */
    @Override
    public void onComplete(tasks.Job task) {
        ((ScheduledFuture) target).cancel(false);
    }

    @Override
    public void accept(Object value) {
        // Kind 0 and the default branch both replace a cache with an empty value, so no earlier
        // value remains after an error.
        switch (kind) {
            default:
                // on error the cached state is replaced by an empty one
                PieceSetState defaultState = CampaignRepository.DEFAULT_STATE;
                ((CampaignRepository) target).cachedState = reactive.Deferred.empty();
                break;

            case 0:
                ImpressionCache impressionCache = ((ImpressionCache) target);
                impressionCache.cachedImpressions = reactive.Deferred.empty();
                break;

            case 1:
                ContextualTriggers contextualTriggers = ((ContextualTriggers) target);
                responses.FetchResponse response = (responses.FetchResponse) value;
                // A set, so a name used by several triggers is kept once. TextUtils.isEmpty skips
                // both null and empty names.
                Set<String> map = new HashSet<>();

                for (campaigns.Campaign campaign : response.getCampaigns()) {
                    for (analytics.Trigger trigger : campaign.getTriggers()) {
                        if (!TextUtils.isEmpty(trigger.getEvent().getName())) {
                            map.add(trigger.getEvent().getName());
                        }
                    }
                }

                // Only a warning is logged here. The whole set, even above 50 names, is still
                // passed to update.
                if (map.size() > 50) {
                    game.BoardCells.warn("Too many contextual triggers defined - limiting to 50");
                }

                game.BoardCells.debug(
                        "Updating contextual triggers for the following analytics events: " + map);

                contextualTriggers.store.update(map);
                break;
        }

    }
}
