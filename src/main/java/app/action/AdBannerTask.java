/*
 * Runs the launcher's ad setup for kind 0, and for any other kind posts LauncherUiTask kind 3 onto
 * the activity's UI thread. Kind 0 reads the ad config, purchase state and preferences from the
 * launcher's AppComponent and decides whether ads show at all. When they do, it submits bus tasks
 * around a purchase restore, and it attaches and loads the banner only if banner ads are also
 * enabled. It ends by recording the launcher's activity in the activity holder, whatever the ad
 * outcome. ActivityTask kind 0 runs this on the UI thread, and DispatchTask kind 0 removes the
 * views it adds.
 */
package app.action;

import android.util.Log;
import android.widget.RelativeLayout;

import ads.AdsController;
import ads.AdsHandle;

import app.ads.AdsConfig;
import app.io.IoFactory;

import events.EventBus;
import events.GameEvent;

import app.component.AppComponent;

import app.events.LauncherBusTask;
import app.events.LauncherUiTask;

import app.tasks.DispatchRunnable;

import app.util.MessageFormatter;

import com.rensalix.AndroidLauncher;

import java.util.concurrent.Executor;

public final class AdBannerTask implements Runnable {

    public final AndroidLauncher.LauncherState launcher;
    
    public final int kind;
    
    public AdBannerTask(final AndroidLauncher.LauncherState launcher, final int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final AndroidLauncher.LauncherState launcher = this.launcher;
                final AdsConfig adsConfig = ((AppComponent)launcher.component).adsConfigProvider.get();
                final IoFactory ioFactory = ((AppComponent)launcher.component).ioFactoryProvider.get();
                // Used as a flag: 1 only when ads are enabled in config and IoFactory reports no
                // purchase. For example, enabled ads with a purchase leave it at 0.
                int showAds = 0;
                final boolean adsEnabled = adsConfig.adsEnabled;
                boolean bannerEnabled = true;
                if (adsEnabled && !ioFactory.isPurchased()) {
                    showAds = 1;
                }
                final boolean exitAdsEnabled = ((AppComponent)launcher.component).preferencesProvider.get().getBoolean("exit_ads_enabled", false);
                final EventBus<GameEvent> gameEventBus = ((AppComponent)launcher.component).getGameEventBus();
                final Executor executor = ((AppComponent)launcher.component).executorProvider.get();
                // Both adFree and showAds gate this step. LauncherBusTask kind 2 is submitted
                // before the restore call and DispatchRunnable kind 3 after it, so both run even
                // when the restore throws.
                if (!launcher.adFree && showAds != 0) {
                    executor.execute(new LauncherBusTask(launcher, gameEventBus, 2));
                    try {
                        ((AppComponent)launcher.component).purchaseManagerProvider.get().purchaseRestore();
                    }
                    // restore failures are ignored
                    catch (Throwable t) {}
                    executor.execute(new DispatchRunnable(launcher, gameEventBus, 3));
                }
                // A stored "banner_ads_enabled" preference takes precedence over the config.
                // adsConfig.bannerAds, converted by MessageFormatter.toBoolean, only supplies the
                // default when no preference is stored.
                final boolean isTv = ((AppComponent)launcher.component).getSettings().isTv();
                // no banner without an ad handle, when disabled remotely, or on TV
                if (launcher.ads == null
                        || !((AppComponent)launcher.component).preferencesProvider.get().getBoolean("banner_ads_enabled", MessageFormatter.toBoolean(adsConfig.bannerAds))
                        || isTv) {
                    bannerEnabled = false;
                }
                Log.d("Adview", "Is TV " + isTv + " bannerAdsEnabled " + bannerEnabled);
                // The banner needs all three conditions. A true bannerEnabled already implies that
                // launcher.ads is non-null.
                if (!launcher.adFree && showAds != 0 && bannerEnabled) {
                    if (launcher.ads != null) {
                        Log.d("Adview", "Adding an adview");
                        final AdsHandle ads = launcher.ads;
                        final RelativeLayout layout = launcher.layout;
                        // The cast requires launcher.ads to be an AdsController; any other
                        // AdsHandle type throws ClassCastException here.
                        final AdsController bannerAds = (AdsController)ads;
                        bannerAds.logger.log("Add adview called");
                        layout.addView(bannerAds.adView);
                        // adContainer is added after the banner and then raised to the front, so it
                        // draws above it.
                        layout.addView(bannerAds.adContainer);
                        bannerAds.adContainer.bringToFront();
                    }
                    final AdsHandle ads = launcher.ads;
                    if (ads != null) {
                        ((AdsController)ads).loadAd();
                    }
                }
                ((AppComponent)launcher.component).activityHolderProvider.get().activity = launcher.activity;
                // Every kind 0 path reaches the activity holder update before returning, including
                // the one where no ads are shown.
                return;
            }
            default: {
                this.launcher.activity.runOnUiThread(new LauncherUiTask(this.launcher, 3));
            }
        }
    }
}
