package app.component;

import app.ads.AdsConfig;
import app.arcade.AnalyticsClient;
import app.deeplink.LinkHandler;
import app.io.IoFactory;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.pay.PurchaseManager;

import events.EventBus;
import events.GameEvent;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * The app's object graph as the launcher's tasks see it; component.DaggerAppComponent builds it
 * and sets these providers.
 */
public abstract class AppComponent {
    public Provider<AdsConfig> adsConfigProvider;
    public Provider<IoFactory> ioFactoryProvider;
    /** Remote flags such as "banner_ads_enabled", kept in libGDX preferences. */
    public Provider<Preferences> preferencesProvider;
    public Provider<Executor> executorProvider;
    public Provider<PurchaseManager> purchaseManagerProvider;
    /** The exit handler, which gets the activity once the banner is set up. */
    public Provider<ExitHandler> activityHolderProvider;

    public abstract EventBus<GameEvent> getGameEventBus();

    public abstract AnalyticsClient getSettings();

    public abstract LinkHandler getLinkHandler();
}
