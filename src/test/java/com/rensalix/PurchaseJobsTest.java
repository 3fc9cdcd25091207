/*
 * Launches the app under Robolectric through LaunchSupport and checks purchases, the ad banner and
 * launch-time dialogs only from outside. Each test drives the app by app links, keys, clicks or
 * lifecycle calls, then checks three things: the stored purchase flag, the events from
 * LinkJobsTest.events, and whether the banner view still has the setup's layout as its parent. The
 * flag is read from storage, so a second launch in the same test sees what the first one stored.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import ads.AdsController;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import app.boardui.BoardLayoutAction;
import app.io.IoFactory;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import events.EventType;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Purchases, ads and the launch-time dialogs, reached through the launcher. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest {

    /**
     * Reads the purchase flag from the IoFactory that the app's component provides; the tests
     * treat true as remove-ads having taken effect.
     */
    static boolean adsRemoved(LaunchSupport app) {
        return ((IoFactory) app.component.ioFactoryProvider.get()).isPurchased();
    }

    @Test
    public void ratingFollowsItsOwnCountAndPromotionComesOnTheSeventhSession() {
        List<Integer> rating = new ArrayList<>();
        List<Integer> promotion = new ArrayList<>();
        // Seven launches, each destroyed at the end of its turn, act as seven sessions; only the
        // session numbers collected in each list are checked.
        for (int session = 1; session <= 7; session++) {
            // Cleared so getLatestAlertDialog returns only a dialog shown during this launch, not
            // one left from the previous session.
            ShadowAlertDialog.reset();
            LaunchSupport app = LaunchSupport.launch();
            AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
            // The promotion check comes first, so a session logging HOUSE_ADS_DIALOG_SHOWN is
            // never also counted as a rating prompt, which is recognised by "Checkers" in its
            // message.
            if (LinkJobsTest.events(app).contains(EventType.HOUSE_ADS_DIALOG_SHOWN)) {
                promotion.add(session);
            } else if (shown != null && shadowOf(shown).getMessage().toString().contains("Checkers")) {
                rating.add(session);
            }
            app.controller.pause().stop().destroy();
        }
        // Expected: rating prompts on sessions 3 and 6, and the promotion alone on session 7.
        assertEquals(List.of(3, 6), rating);
        assertEquals(List.of(7), promotion);
    }

    @Test
    public void refusedPurchaseUnlocksNothing() {
        LaunchSupport app = LaunchSupport.launch();
        // With nothing marked as owned, the link opens the remove-ads flow but buys nothing: the
        // flag stays false, no REMOVE_ADS_PURCHASED event, and the banner stays in the layout.
        LinkJobsTest.link(app, "https://checkers.example/links/removeads");
        assertFalse(adsRemoved(app));
        List<EventType> events = LinkJobsTest.events(app);
        assertTrue(events.contains(EventType.REMOVE_ADS_OPEN_FROM_APP_LINK));
        assertFalse(events.contains(EventType.REMOVE_ADS_PURCHASED));
        assertSame(app.activity.setup.layout, ((AdsController) app.activity.setup.ads).adView.getParent());
    }

    @Test
    public void boughtRemoveAdsIsStoredAndTakesTheBannerAway() {
        LaunchSupport app = LaunchSupport.launch();
        AdsController ads = (AdsController) app.activity.setup.ads;
        ((PurchaseManagerGoogleBilling) app.activity.setup.purchaseManager).setPurchased("premium");
        LinkJobsTest.link(app, "https://checkers.example/links/removeads");
        assertTrue(adsRemoved(app));
        assertTrue(LinkJobsTest.events(app).contains(EventType.REMOVE_ADS_PURCHASED));
        // A null parent means the banner was detached from the layout.
        assertNull(ads.adView.getParent());
        app.controller.pause().stop().destroy();

        // A fresh launch must read the stored flag and leave the banner detached, so the purchase
        // outlives the first activity.
        LaunchSupport next = LaunchSupport.launch();
        assertTrue(adsRemoved(next));
        assertNull(((AdsController) next.activity.setup.ads).adView.getParent());
    }

    @Test
    public void resumeRestoresAStoredPurchase() {
        LaunchSupport app = LaunchSupport.launch();
        ((PurchaseManagerGoogleBilling) app.activity.setup.purchaseManager).setPurchased("premium");
        // The pause, stop, start and resume cycle, with the purchase already marked, gives the
        // resume path its chance to restore it; app.frames(500) lets that finish before the event
        // is checked.
        app.controller.pause().stop().start().resume();
        app.frames(500);
        assertTrue(adsRemoved(app));
        assertTrue(LinkJobsTest.events(app).contains(EventType.REMOVE_ADS_RESTORED));
        assertNull(((AdsController) app.activity.setup.ads).adView.getParent());
    }

    /** Job 46: the free edition's upgrade button (its action: the button shows on OSX) ends in the store page. */
    @Test
    public void upgradeButtonOpensTheStorePage() {
        LaunchSupport app = LaunchSupport.launch();
        List<EventType> events = LinkJobsTest.events(app);
        // Runs the board layout's action with argument 1 directly instead of tapping the button.
        new BoardLayoutAction(app.screen.boardLayout, 1).run();
        assertTrue(events.contains(EventType.UPGRADE_BUTTON_CLICKED));
        // app.viewed() is expected as the intent's action and its URI joined by one space.
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=com.rensalix.checkersit", app.viewed());
    }

    /** Job 45 outside the instant build: the Back key on the board's view asks "Exit game?", and yes leaves at once. */
    @Test
    public void backOnTheBoardAsksThenExits() {
        LaunchSupport app = LaunchSupport.launch();
        // Cleared after launch so a launch-time dialog is not mistaken for the confirmation.
        ShadowAlertDialog.reset();
        app.key(android.view.KeyEvent.KEYCODE_BACK, android.view.InputDevice.SOURCE_KEYBOARD);
        app.frames(200);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit game?", shadowOf(confirm).getTitle().toString());
        // Back alone only asks; the activity is finishing only once OK is pressed.
        assertFalse(app.activity.isFinishing());
        assertEquals("OK", confirm.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        app.press(confirm, DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.activity.isFinishing());
    }

    /** Job 33 from the menu: the footer's remove-ads button asks first; its OK asks the store, which answers unpaid. */
    @Test
    public void theRemoveAdsPromptAsksTheStoreWhichRefuses() {
        LaunchSupport app = LaunchSupport.launch();
        // Clicks the control labelled with text.Strings entry 8, then the one labelled with entry
        // 7.
        app.click(text.Strings.get(8));
        ShadowAlertDialog.reset();
        app.click(text.Strings.get(7));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        app.press(prompt, DialogInterface.BUTTON_POSITIVE);
        // OK closes the prompt, but the store answers unpaid, so the flag stays false and the
        // banner stays in the layout.
        assertFalse(prompt.isShowing());
        assertFalse(adsRemoved(app));
        assertSame(app.activity.setup.layout, ((AdsController) app.activity.setup.ads).adView.getParent());
    }
}
