package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.events.ContextTrigger;
import app.events.EventDispatcher;
import campaigns.Campaign;
import display.CampaignInfo;
import display.RateLimit;
import io.reactivex.Maybe;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InAppMessagingTest {
    private long now = 1_000L;
    private final s7.a_2 clock = () -> now;
    private final Application app = RuntimeEnvironment.getApplication();

    private static Campaign campaign(String id, boolean test) {
        return new Campaign(Campaign.PayloadCase.PRIMARY, new Campaign.Payload(id, id, 0L, 5_000L), test,
                Collections.emptyList());
    }

    @Test
    public void rateLimitWindowAndSeenCampaignsAreFiltered() {
        // built as DaggerAppComponent builds them: the file store, then the repository over it
        FileStore store = (FileStore) new CampaignRepositoryFactory(new k1.y_2(), () -> app).get();
        CampaignRepository repository = (CampaignRepository) new CampaignRepositoryFactory(() -> store, () -> clock).get();

        CacheRecord record = repository.newCacheRecord();
        RateLimit limit = new RateLimit(3, 500L);
        assertFalse(repository.hasExpired(record, limit));
        now += 501L;
        assertTrue(repository.hasExpired(record, limit));

        // with nothing cached in memory, the counters come back from the cache file
        PieceSetState state = new PieceSetState();
        state.counters.put("fiam", record);
        store.write(state).blockingAwait();
        assertEquals(1_000L, repository.fetchCampaigns().blockingGet().counters.get("fiam").getStartTime());

        ImpressionCache impressions = new ImpressionCache(new FileStore(app, "fiam_impressions_store_file"));
        ImpressionCache.Seen seen = new ImpressionCache.Seen();
        seen.campaignIds.add("seen");
        impressions.cachedImpressions = Maybe.just(seen);
        EventDispatcher unseenOnly = new EventDispatcher(
                new DisplayFilter(new DisplayFilter.DisplayPolicy(), clock, impressions), 0);
        Campaign fresh = campaign("fresh", false);
        Campaign testCampaign = campaign("seen", true);
        assertNull(((Maybe<?>) unseenOnly.apply(campaign("seen", false))).blockingGet());
        assertSame(fresh, ((Maybe<?>) unseenOnly.apply(fresh)).blockingGet());
        assertSame(testCampaign, ((Maybe<?>) unseenOnly.apply(testCampaign)).blockingGet());
    }

    @Test
    public void clickIsSentAsClickEventOnceTheInstallationIdIsKnown() {
        List<String> sent = new ArrayList<>();
        MetricsLogger metrics = new MetricsLogger(bytes -> sent.add(new String(bytes, StandardCharsets.UTF_8)),
                null, new ListenerRegistry(), null);
        CampaignInfo info = new CampaignInfo(new CampaignInfo.Metadata("c1", "Promo", false));

        new ContextTrigger(metrics, info, 4).onSuccess("install-1");

        assertEquals(Collections.singletonList("c1|install-1|CLICK_EVENT_TYPE"), sent);
    }
}
