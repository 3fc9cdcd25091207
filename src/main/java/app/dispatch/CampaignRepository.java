/*
 * Serves the campaign state as an RxJava Maybe: the in-memory cachedState is used when it holds a
 * value, and otherwise the state is read from the file store. hasExpired and newCacheRecord both
 * take time from the injected clock, so one creates records and the other ages them against a
 * rate-limit policy.
 */
package app.dispatch;

public class CampaignRepository {

    public static final PieceSetState DEFAULT_STATE = PieceSetState.getDefaultInstance();
    public final FileStore cache;
    public final com.google.firebase.inappmessaging.internal.time.Clock clock;

    /**
     * Starts empty, so the first fetch always falls through to the file read.
     */
    public io.reactivex.Maybe<PieceSetState> cachedState = io.reactivex.Maybe.empty();

    public CampaignRepository(FileStore cache, com.google.firebase.inappmessaging.internal.time.Clock clock) {
        this.cache = cache;
        this.clock = clock;
    }

    public final io.reactivex.Maybe<PieceSetState> fetchCampaigns() {
        // The file read runs only when cachedState completes empty; read errors reach the error
        // callback as well.
        return cachedState
                .switchIfEmpty(cache.read(PieceSetState.parser())
                        .doOnSuccess(new CacheCallback(this, 4)))
                .doOnError(new app.events.EventDispatcher(this, 2));
    }

    public final boolean hasExpired(CacheRecord record, com.google.firebase.inappmessaging.model.RateLimit policy) {
        // The comparison is strict. With now 10000, start 4000 and a time to live of 5000, the age
        // is 6000, so the record has expired; an age of exactly 5000 has not.
        return clock.now() - record.getStartTime() > policy.getTimeToLiveMillis();
    }

    public final CacheRecord newCacheRecord() {
        com.google.protobuf.GeneratedMessageLite.Builder recordBuilder = CacheRecord.newBuilder();
        // A protobuf-lite builder needs copyOnWrite before each direct write to its instance, so
        // the builder owns a private copy to change.
        recordBuilder.copyOnWrite();
        // Each new record starts with a count of zero.
        CacheRecord.setCount((CacheRecord) recordBuilder.instance, 0L);
        long now = clock.now();
        recordBuilder.copyOnWrite();
        CacheRecord.setStartTime((CacheRecord) recordBuilder.instance, now);
        return (CacheRecord) recordBuilder.build();
    }
}
