// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging, not served
// here): made at the launch, as its registrar would make it, it drives the tree's own campaign cache,
// filters, rate limit and metrics. Campaigns come only from the repository's cache file, as no server
// can be had. A campaign whose trigger matches a logged analytics event is displayed without a UI
// (kept in displayed); its impression, click and dismiss go through MetricsLogger to the transport
// (kept in sent).
package com.google.firebase.inappmessaging;

import app.dispatch.CacheRecord;
import app.dispatch.CampaignRepository;
import app.dispatch.DisplayCallbacks;
import app.dispatch.DisplayFilter;
import app.dispatch.FileStore;
import app.dispatch.ImpressionCache;
import app.dispatch.ListenerRegistry;
import app.dispatch.MetricsLogger;
import app.dispatch.MultiCallback;
import app.dispatch.PieceSetState;
import app.dispatch.StringSource;
import app.events.ActionHandler;
import app.events.EventDispatcher;

import campaigns.Campaign;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class FirebaseInAppMessaging {
    /** At most one campaign a day is displayed; test campaigns are not counted. */
    static final RateLimit ONE_PER_DAY = new RateLimit(1, TimeUnit.DAYS.toMillis(1));
    static final String LIMITER_KEY = "one_per_day";

    private static FirebaseInAppMessaging instance;

    public final List<DisplayCallbacks> displayed = new ArrayList<>();
    public final List<String> sent = new ArrayList<>();
    final CampaignRepository repository;
    final DisplayFilter filter;
    final MetricsLogger metrics;
    final Disposable triggers;
    List<Campaign> campaigns = new ArrayList<>();

    FirebaseInAppMessaging(CampaignRepository repository) {
        this.repository = repository;
        filter = new DisplayFilter(new DisplayFilter.DisplayPolicy(), repository.clock,
                new ImpressionCache(new FileStore(repository.cache.application, "fiam_impressions_store_file")));
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(repository.cache.application);
        String installationId = UUID.randomUUID().toString();
        metrics = new MetricsLogger(event -> sent.add(new String(event, StandardCharsets.UTF_8)),
                () -> Tasks.forResult(installationId), new ListenerRegistry(), analytics);
        repository.fetchCampaigns().onErrorComplete().subscribe(state -> campaigns = state.campaigns);
        triggers = new StringSource(analytics.events()).value.subscribe(this::onEvent);
    }

    /** Starts with the launch; the instance of an earlier launch stops listening. */
    public static synchronized FirebaseInAppMessaging start(CampaignRepository repository) {
        if (instance != null) {
            instance.triggers.dispose();
        }
        instance = new FirebaseInAppMessaging(repository);
        return instance;
    }

    public static synchronized FirebaseInAppMessaging getInstance() {
        return instance;
    }

    /** Each campaign that the event triggers, in its window and not seen yet, is displayed. */
    private synchronized void onEvent(String name) {
        for (Campaign campaign : campaigns) {
            if (campaign.getTriggers().stream().anyMatch(trigger -> name.equals(trigger.getEvent().getName()))
                    && new MultiCallback(filter, 0).test(campaign)
                    && ((Maybe<?>) new EventDispatcher(filter, 0).apply(campaign)).blockingGet() != null) {
                display(campaign);
            }
        }
    }

    private void display(Campaign campaign) {
        InAppMessage info = new InAppMessage(new InAppMessage.CampaignMetadata(campaign.payload.campaignId,
                campaign.payload.campaignName, campaign.isTestCampaign()));
        if (!campaign.isTestCampaign()) {
            PieceSetState state = repository.fetchCampaigns().blockingGet();
            CacheRecord counter = state.counters.getOrDefault(LIMITER_KEY, repository.newCacheRecord());
            if (!new ActionHandler(repository, ONE_PER_DAY, 0).test(counter)) {
                return;
            }
            if (repository.hasExpired(counter, ONE_PER_DAY)) {
                counter = repository.newCacheRecord();
            }
            CacheRecord.setCount(counter, counter.getCount() + 1);
            state.counters.put(LIMITER_KEY, counter);
            ((Completable) new MultiCallback(repository, 1).apply(state)).blockingAwait();

            ImpressionCache impressions = filter.impressionCache;
            ImpressionCache.Seen seen = impressions.load().onErrorComplete().blockingGet(new ImpressionCache.Seen());
            seen.campaignIds.add(info.metadata.campaignId);
            impressions.store.write(seen).blockingAwait();
            impressions.cachedImpressions = Maybe.just(seen);
        }
        displayed.add(new DisplayCallbacks(metrics, info));
        metrics.logImpression(info);
    }
}
