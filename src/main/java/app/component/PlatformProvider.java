/*
 * Serves two unrelated objects through one javax.inject.Provider, and the constructor chosen fixes
 * both id and the meaning of lastDependency. The PurchaseContext constructor sets id 0, which
 * picks a games client based on the platform. The four-Provider constructor sets id 1, which
 * builds a new ActivityController from four provider values. Since these constructors can only set
 * id to 0 or 1, the default branch handles id 1.
 */
package app.component;

import activity.ActivityController;
import activity.ActivityTracker;
import events.EventBus;
import app.games.GamesClientImpl;
import app.games.PlayGamesManager;
import javax.inject.Provider;
import logging.LoggerFactory;
import app.platform.Platform;
import storage.Scoreboard;

import java.util.Objects;

/**
 * Id 0 picks the games client for the platform; id 1 builds the {@link ActivityController}.
 */
public final class PlatformProvider implements Provider {
    public final int id;
    /**
     * Holds the PurchaseContext when id is 0 and a Provider of ActivityTracker otherwise; the
     * constructor used decides which.
     */
    public final Object lastDependency;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public PlatformProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider lastDependency) {
        id = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.lastDependency = lastDependency;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    PurchaseContext activityModule = (PurchaseContext) this.lastDependency;
                    Platform platform = (Platform) firstProvider.get();
                    // All three providers are read before the platform test, so both candidate
                    // clients are obtained on every call even though only one is returned.
                    Object gamesClient = (PlayGamesManager) secondProvider.get();
                    GamesClientImpl fallbackClient = (GamesClientImpl) thirdProvider.get();
                    Objects.requireNonNull(activityModule);
                    // Only GOOGLE and GOOGLE_INSTANT keep the games manager; OSX or any other
                    // platform value, including null, swaps in the fallback client.
                    if (platform != Platform.GOOGLE && platform != Platform.GOOGLE_INSTANT) {
                        gamesClient = fallbackClient;
                    }
                    Objects.requireNonNull(gamesClient, "Cannot return null from a non-@Nullable @Provides method");
                    return gamesClient;
                }
            default:
                {
                    LoggerFactory loggerFactory = (LoggerFactory) firstProvider.get();
                    Scoreboard scoreboard = (Scoreboard) secondProvider.get();
                    EventBus eventBus = (EventBus) thirdProvider.get();
                    // lastDependency is cast to Provider here, so this branch relies on the
                    // four-Provider constructor having been used.
                    ActivityTracker activityTracker = (ActivityTracker) ((Provider) this.lastDependency).get();
                    return new ActivityController(loggerFactory, scoreboard, eventBus, activityTracker);
                }
        }
    }

    public PlatformProvider(PurchaseContext lastDependency, Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        id = 0;
        this.lastDependency = lastDependency;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
