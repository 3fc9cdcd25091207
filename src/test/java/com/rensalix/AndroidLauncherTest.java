/*
 * Starts AndroidLauncher under Robolectric and checks what a launch leaves behind and how the
 * activity's lifecycle reaches its ad view and purchase manager. launch() builds the activity
 * through setup() and then idles the main looper, so that posted startup work has run before
 * anything is asserted. A shadow of AdView records pause, resume and destroy in one static list,
 * which the lifecycle test reads in order. Counters and event lists on the Firebase classes are
 * singletons that persist between launches, so the tests compare values before and after a launch.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.AdsController;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowView;

/** The launcher under Robolectric: its start through the object graph, and its lifecycle forwarding. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidLauncherTest.RecordingAdView.class, instrumentedPackages = "com.google.android.gms.ads")
public class AndroidLauncherTest {

    /** Records what the activity asks of the ad view. */
    @Implements(AdView.class)
    public static class RecordingAdView extends ShadowView {
        /**
         * Static, so calls from every launch in the JVM land here; a test that checks the exact
         * order must clear it first.
         */
        static final List<String> calls = new ArrayList<>();

        /**
         * Robolectric runs this body in place of AdView.pause, so only the call name is recorded.
         */
        @Implementation
        protected void pause() {
            calls.add("pause");
        }

        @Implementation
        protected void resume() {
            calls.add("resume");
        }

        @Implementation
        protected void destroy() {
            calls.add("destroy");
        }
    }

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible; the four
     * seconds of looper time then run the delayed posts from startup.
     */
    private static ActivityController<AndroidLauncher> launch() {
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return controller;
    }

    @Test
    public void eachLaunchCountsAndLogsItself() {
        // The launch count and the logged events persist across the two passes, so pass one
        // expects 1 for both and pass two expects 2.
        for (int count = 1; count <= 2; count++) {
            // Read before launching because the counter lives in a singleton; only the increase of
            // one belongs to this launch.
            int activations = FirebaseRemoteConfig.getInstance().activations;
            ActivityController<AndroidLauncher> controller = launch();
            // Remote Config is fetched and activated with each launch.
            assertEquals(activations + 1, FirebaseRemoteConfig.getInstance().activations);
            AndroidLauncher activity = controller.get();
            assertNotNull(activity.setup.component);
            assertEquals(count, activity.getPreferences("launchCount").getInteger("launchCount", 0));
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
            // lastIndexOf picks this launch's event, since earlier launches' appLaunched entries
            // are still in the list.
            int logged = analytics.eventNames.lastIndexOf("appLaunched");
            assertEquals(count, analytics.eventParams.get(logged).getLong("value"));
            // The activity is torn down so that the next pass builds a fresh one.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void everyBundledFileIsCopied() {
        AndroidLauncher activity = launch().get();
        // The path is relative, so the assets are found only when the tests run from the module
        // root; File::isFile skips subdirectories.
        for (File bundled : new File("src/main/assets").listFiles(File::isFile)) {
            assertTrue(bundled.getName(), new File(activity.getFilesDir(), bundled.getName()).isFile());
        }
    }

    @Test
    public void lifecycleReachesAdsPlayGamesAndBilling() {
        // Cleared because the list is static and earlier launches in this JVM also recorded calls.
        RecordingAdView.calls.clear();
        ActivityController<AndroidLauncher> controller = launch();
        AndroidLauncher activity = controller.get();
        AdsController ads = (AdsController) activity.setup.ads;
        // The ad view must be attached to the launcher's own layout, not merely created.
        assertSame(activity.setup.layout, ads.adView.getParent());
        // The resume from setup() records "resume", this pause and resume add "pause" and
        // "resume", and the later pause and destroy add "pause" and "destroy", which gives the
        // five entries expected at the end.
        controller.pause().stop().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The extra second of looper time lets the purchase manager finish installing after the
        // restart.
        assertTrue(activity.setup.purchaseManager.installed());
        controller.pause().stop().destroy();
        assertEquals(List.of("resume", "pause", "resume", "pause", "destroy"), RecordingAdView.calls);
    }
}
