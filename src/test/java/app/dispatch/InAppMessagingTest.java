/*
 * Exercises in-app campaign display across two simulated launches, and separately the rate-limit
 * check. The first test seeds the on-disk eligible-campaign cache with three campaigns that
 * trigger on launch. It expects the test and spring campaigns to be shown while summer waits,
 * checks which analytics events a dismiss and a click send, and relaunches. On the second launch
 * only the test campaign is shown again, and the headless log reports an earlier impression. The
 * second test moves an injected clock past a rate-limit window.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.inappmessaging.DismissType;
import analytics.Trigger;
import app.events.ActionHandler;
import campaigns.Campaign;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.rensalix.LaunchSupport;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.RateLimit;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InAppMessagingTest {
    /**
     * Each campaign runs from time 0 to Long.MAX_VALUE and fires on the "appLaunched" trigger, so
     * all three are eligible at launch, and the flag marks a test campaign.
     */
    private static Campaign campaign(String id, boolean test) {
        return new Campaign(Campaign.PayloadCase.PRIMARY, new Campaign.Payload(id, "Promo " + id, 0L, Long.MAX_VALUE), test,
                List.of(new Trigger("appLaunched")));
    }

    private static List<String> shown(FirebaseInAppMessaging messaging) {
        return messaging.displayed.stream().map(c -> c.campaign.metadata.campaignId).collect(Collectors.toList());
    }

    @Test
    public void cachedCampaignIsShownOnceOnItsEventWithinTheRateLimit() {
        // the campaign cache as an earlier session left it
        PieceSetState cache = new PieceSetState();
        cache.campaigns.addAll(List.of(campaign("test", true), campaign("spring", false), campaign("summer", false)));
        // blockingAwait makes the cache write finish before the launch below reads that file.
        new FileStore(RuntimeEnvironment.getApplication(), "fiam_eligible_campaigns_cache_file").write(cache).blockingAwait();

        LaunchSupport first = LaunchSupport.launch();
        FirebaseInAppMessaging messaging = FirebaseInAppMessaging.getInstance();
        // summer waits: one campaign a day
        assertEquals(List.of("test", "spring"), shown(messaging));
        messaging.displayed.get(0).messageDismissed(DismissType.CLICK);
        messaging.displayed.get(1).messageClicked(new Action("https://checkers.example/links/get"));
        // The greedy pattern replaces everything from the first '|' to the last with one space, so
        // an entry shaped "spring|…|IMPRESSION_EVENT_TYPE" compares as "spring
        // IMPRESSION_EVENT_TYPE".
        List<String> sent = messaging.sent.stream().map(e -> e.replaceAll("\\|.*\\|", " ")).collect(Collectors.toList());
        // Only spring events are expected, so the dismissed test campaign sends nothing.
        assertEquals(List.of("spring IMPRESSION_EVENT_TYPE", "spring CLICK_EVENT_TYPE"), sent);
        // The first launch is wound down before the second one reads the same cache again.
        first.controller.pause().stop().destroy();

        LaunchSupport.launch();
        assertEquals(List.of("test"), shown(FirebaseInAppMessaging.getInstance()));
        assertTrue(ShadowLog.getLogsForTag("FIAM.Headless").stream().anyMatch(l -> l.msg.equals("Already impressed: true")));
    }

    @Test
    public void fullRateLimitOpensOnceItsWindowHasPassed() {
        // The repository reads time through this array, so the test can move the clock forward
        // between checks.
        long[] now = {1_000L};
        CampaignRepository repository = new CampaignRepository(null, () -> now[0]);
        CacheRecord counter = repository.newCacheRecord();
        CacheRecord.setCount(counter, 1L);
        // RateLimit(1, 500L) allows one impression per 500 time units. At now = 1000 with a count
        // of 1, the limit is full and test is expected to return false. At now = 1501, which is
        // 501 units later, the window has passed and test must return true.
        ActionHandler limit = new ActionHandler(repository, new RateLimit(1, 500L), 0);
        assertFalse(limit.test(counter));
        now[0] += 501L;
        assertTrue(limit.test(counter));
    }
}
