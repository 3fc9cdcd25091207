/*
 * Drives links through the launched program: a link in the launch intent, links delivered later
 * through onNewIntent, and the reminder notification whose tap intent starts a new launch. A
 * shadow of NoOpUriOpener collects every URI that the program passes on as unmatched, so a test
 * can tell which links were handled inside the app. The helpers reach into the Dagger component
 * for the event bus, the session holder, the move queue and the saved game. Results are read from
 * bus events, Firebase Analytics names and parameters, the dialogs shown and the activities
 * started.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.RatingBar;
import app.arcade.LinkShare;
import app.deeplink.NoOpUriOpener;
import app.game.GameSession;
import app.game.GameSessionHolder;
import app.game.GameStateStore;
import app.game.MoveQueue;
import checkers.game.CheckersGame;
import com.badlogic.gdx.utils.Base64Coder;
import com.google.firebase.analytics.FirebaseAnalytics;
import events.EventBus;
import events.EventType;
import events.GameEvent;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

/** Links as the launcher meets them: in its launch intent, in later intents, and from the reminder. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LinkJobsTest.RecordingOpener.class, instrumentedPackages = "app.deeplink")
public class LinkJobsTest {

    /**
     * Robolectric runs open through this shadow, and instrumentedPackages lets it shadow the
     * app.deeplink class.
     */
    @Implements(NoOpUriOpener.class)
    public static class RecordingOpener {
        /**
         * Static and shared across launches, so the test that checks its exact contents clears it
         * first.
         */
        static final List<URI> opened = new ArrayList<>();

        @Implementation
        protected void open(URI uri) {
            opened.add(uri);
        }
    }

    /**
     * The activity starts as an outside link would start it: an ACTION_VIEW intent whose data is
     * the parsed link.
     */
    static LaunchSupport launch(String link) {
        return LaunchSupport.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * Delivers the link to the running launcher, then runs 500 ms of frames so that the link's
     * work and its events are done before the caller checks.
     */
    static void link(LaunchSupport app, String link) {
        app.activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        app.frames(500);
    }

    /**
     * Each call adds another subscriber and returns that subscriber's own list, which keeps
     * filling as events are published.
     */
    @SuppressWarnings("unchecked")
    static List<EventType> events(LaunchSupport app) {
        List<EventType> types = new ArrayList<>();
        ((EventBus<GameEvent>) app.component.gameEventBusProvider.get()).subscribe(e -> types.add(e.getType()));
        return types;
    }

    /**
     * Reads the holder at call time, so a call made after a link sees any session that the link
     * put in place.
     */
    static GameSession session(LaunchSupport app) {
        return ((GameSessionHolder) app.component.gameSessionHolder2Provider.get()).getSession();
    }

    /**
     * The first launch plays a move, saves the game, Base64-encodes the state into a shared link,
     * and the second launch, opened by that link, must load the same first move.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void sharedGameLinkOpensThatGame() {
        LaunchSupport first = LaunchSupport.launch();
        MoveQueue<Object> moves = (MoveQueue<Object>) first.component.checkersMoveFilterProvider.get();
        // apply must report that the legal move at index 2 was accepted.
        assertTrue(moves.apply(((CheckersGame) first.component.checkersGame2Provider.get()).getLegalMoves().get(2)));
        byte[] game = ((GameStateStore<?, ?, ?, ?>) first.component.gameStateStore2Provider.get()).saveState();
        List<String> links = new ArrayList<>();
        ((LinkShare) first.component.dynamicLinkShareProvider.get()).createDynamicLink(new String(Base64Coder.encode(game)), links::add);
        // The first launcher is destroyed before the second one starts from the link.
        first.controller.pause().stop().destroy();

        LaunchSupport second = launch(links.get(0));
        List<Object> loaded = ((MoveQueue<Object>) second.component.checkersMoveFilterProvider.get()).all();
        // Compared through toString, because the loaded move is a separate object made by the
        // second launch.
        assertEquals(moves.all().get(0).toString(), loaded.get(0).toString());
        List<EventType> events = events(second);
        assertTrue(events.contains(EventType.GAME_OPEN_FROM_APP_LINK));
        // A link whose game cannot be loaded is not counted as opened.
        link(second, "https://checkers.example/links/open?AAAAppk");
        // The failure event shows that the load was attempted and rejected.
        assertTrue(events.contains(EventType.GAME_LOADED_FAILURE));
        assertEquals(1, count(events, EventType.GAME_OPEN_FROM_APP_LINK));
    }

    /**
     * A launch from the challenge link, followed by four later links of different kinds, each
     * checked by its effect.
     */
    @Test
    public void eachLinkReachesItsTask() {
        RecordingOpener.opened.clear();
        LaunchSupport app = launch("https://checkers.example/links/currentchallenge");
        // The challenge link sets the session's custom settings to the link's last path segment
        // and marks the session as a daily challenge.
        assertEquals("currentchallenge", session(app).settings.customSettings);
        assertTrue(session(app).dailyChallenge);
        List<EventType> events = events(app);
        assertTrue(events.contains(EventType.CHALLENGE_OPEN_FROM_APP_LINK));

        // Baselines are taken before the four later links, so the checks below count only what
        // those links add.
        int handled = count(events, EventType.APP_LINK_HANDLED);
        int reviews = count(events, EventType.IN_APP_REVIEW_DIALOG_SHOWN);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app.activity);
        int logged = count(analytics.eventNames, "app_link_handled");
        link(app, "https://checkers.example/links/inappreview");
        link(app, "https://other.example/page?x=1");
        link(app, "not a link");
        // A link with no path (an opaque URI) is opened like any other unmatched link.
        link(app, "mailto:player@checkers.example");
        events = events(app);
        // Three of the four later links count as handled, one review and two that reached the
        // opener; "not a link" appears neither among the opened URIs nor among the reviews.
        assertEquals(handled + 3, count(events, EventType.APP_LINK_HANDLED));
        assertEquals(reviews + 1, count(events, EventType.IN_APP_REVIEW_DIALOG_SHOWN));
        // List equality also fixes the order in which the two URIs reached the opener.
        assertEquals(List.of(URI.create("https://other.example/page?x=1"), URI.create("mailto:player@checkers.example")), RecordingOpener.opened);
        // Job 47: the game events reach Firebase Analytics under their names and categories.
        assertEquals(logged + 3, count(analytics.eventNames, "app_link_handled"));
        // indexOf finds the first such event, the one logged for the launch link.
        int challenge = analytics.eventNames.indexOf("challenge_open_from_app_link");
        assertEquals("game_events", analytics.eventParams.get(challenge).getString("item_category"));
        assertEquals("installed", analytics.userProperties.get("app_type"));
    }

    /**
     * Compares with equals, so it counts both enum event types and string event names.
     */
    static <T> int count(List<T> events, T type) {
        return (int) events.stream().filter(type::equals).count();
    }

    /** Job 5: the review link asks the launcher's rating dialog; five stars open the store page, two are logged. */
    @Test
    public void reviewLinkAsksTheRatingDialog() {
        // The review link is followed twice, rating five stars and then two; resetting the dialog
        // shadow each time makes getLatestAlertDialog return that pass's dialog.
        LaunchSupport app = LaunchSupport.launch();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app.activity);
        for (int stars : new int[] {5, 2}) {
            ShadowAlertDialog.reset();
            link(app, "https://checkers.example/links/inappreview");
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertTrue(shadowOf(dialog).getMessage().toString().contains("Checkers"));
            ((RatingBar) shadowOf(dialog).getView()).setRating(stars);
        }
        // viewed() drains the started activities and returns the last one, so the store page must
        // still be the latest start after the two-star pass.
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=com.rensalix.checkersit", app.viewed());
        // lastIndexOf takes the rating from the two-star pass, the later of the two.
        assertEquals(2, analytics.eventParams.get(analytics.eventNames.lastIndexOf("ratingFeedback")).getLong("value"));
    }

    @Test
    public void shareLinkOffersTheShareSheet() {
        LaunchSupport app = LaunchSupport.launch();
        // Reset so that the latest alert dialog is the one raised by the share link.
        ShadowAlertDialog.reset();
        link(app, "https://checkers.example/links/share");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        assertTrue(message, message.contains("/links/get"));
        app.press(dialog, DialogInterface.BUTTON_POSITIVE);
        // The started intent is a chooser; the ACTION_SEND intent it offers is carried in its
        // EXTRA_INTENT extra.
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(message, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Stopping the game schedules the reminder alarm, its broadcast is delivered by hand to post
     * the notification, and the notification's tap intent then starts a new launch.
     */
    @Test
    public void leavingTheGameSetsTheReminderWhoseTapOpensTheChallenge() {
        LaunchSupport app = LaunchSupport.launch();
        app.controller.pause().stop();
        AlarmManager alarms = app.activity.getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // 23 × 3,600,000 = 82,800,000 ms, so the alarm must be set more than 23 hours past the
        // current elapsed realtime.
        assertTrue(alarm.triggerAtTime > SystemClock.elapsedRealtime() + 23 * 3600_000L);
        // Delivers the saved intent of the alarm's PendingIntent straight to the receiver, as the
        // alarm firing would.
        new MyNotificationPublisher().onReceive(app.activity, shadowOf(alarm.operation).getSavedIntent());
        Notification shown = shadowOf(app.activity.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("Checkers", shown.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        app.controller.destroy();

        // The tap intent starts a fresh launch after the first activity was destroyed, and it must
        // open the current challenge.
        LaunchSupport opened = LaunchSupport.launch(tap);
        assertEquals("currentchallenge", session(opened).settings.customSettings);
        assertTrue(events(opened).contains(EventType.APP_OPENED_FROM_NOTIF));
    }
}
