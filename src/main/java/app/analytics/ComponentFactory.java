/*
 * Builds analytics, platform, event-bus and board-UI objects on demand from two injected
 * providers, choosing what to build by a fixed index. Each get() call constructs a new instance,
 * so any sharing has to come from whoever holds this provider.
 */
package app.analytics;

import android.app.Activity;

import app.services.PlatformService;
import app.services.ServiceSettings;

import app.boardui.AssetScreenFactory;
import app.boardui.OnlineMenuFactory;

import app.arcade.ActivityBoundClient;
import app.arcade.AnalyticsClient;

import events.EventBus;

import app.handlers.EventBusHandler;

import app.platform.Platform;

public final class ComponentFactory implements javax.inject.Provider {
    /**
     * Selects what get() builds: 0 a game event logger, 1 a platform service, 2 an event bus
     * handler, 3 and 4 the menu and asset factories; any other value falls to the default branch.
     */
    public final int providerIndex;
    /**
     * What the two providers hold depends on providerIndex; get() casts their values to the types
     * the chosen case expects, so a mismatched pairing fails with ClassCastException.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    public ComponentFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int providerIndex) {
        this.providerIndex = providerIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        switch (this.providerIndex) {
            default: {
                Activity activity = (Activity) this.firstProvider.get();
                AnalyticsClient analyticsClient = (AnalyticsClient) this.secondProvider.get();
                return new ActivityBoundClient(activity, analyticsClient);
            }

            // Cases 3 and 4 hand over the providers themselves rather than calling get() on them
            // here.
            case 4: {
                return new AssetScreenFactory(this.firstProvider, this.secondProvider);
            }

            case 3: {
                return new OnlineMenuFactory(this.firstProvider, this.secondProvider);
            }

            case 2: {
                EventBus eventBus = (EventBus) this.firstProvider.get();
                PlatformService platformService = (PlatformService) this.secondProvider.get();
                return new EventBusHandler(eventBus, platformService);
            }

            case 1: {
                Platform platform = (Platform) this.firstProvider.get();
                ServiceSettings serviceSettings = (ServiceSettings) this.secondProvider.get();
                return new PlatformService(platform, serviceSettings);
            }

            case 0: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.firstProvider.get();
                scores.ScoreSource scoreSource = (scores.ScoreSource) this.secondProvider.get();
                return new GameEventLogger(analyticsLogger, scoreSource);
            }
        }
    }
}
