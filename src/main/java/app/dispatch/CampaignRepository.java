package app.dispatch;

public class CampaignRepository {

    public static final PieceSetState DEFAULT_STATE = PieceSetState.getDefaultInstance();
    public final FileStore cache;
    public final s7.a_2 clock;

    public io.reactivex.Maybe<PieceSetState> cachedState = io.reactivex.Maybe.empty();

    public CampaignRepository(FileStore cache, s7.a_2 clock) {
        this.cache = cache;
        this.clock = clock;
    }

    public final io.reactivex.Maybe<PieceSetState> fetchCampaigns() {
        return cachedState
                .switchIfEmpty(cache.read(PieceSetState.parser())
                        .doOnSuccess(new CacheCallback(this, 4)))
                .doOnError(new f3.l(this, 2));
    }

    public final boolean hasExpired(CacheRecord record, t7.n_2 policy) {
        return clock.a() - record.getStartTime() > policy.c();
    }

    public final CacheRecord newCacheRecord() {
        o8.v_2.a_2 recordBuilder = CacheRecord.newBuilder();
        recordBuilder.n();
        CacheRecord.setCount((CacheRecord) recordBuilder.l_2, 0L);
        long now = clock.a();
        recordBuilder.n();
        CacheRecord.setStartTime((CacheRecord) recordBuilder.l_2, now);
        return (CacheRecord) recordBuilder.l();
    }
}
