/*
 * A Runnable that dispatches on kind to one of thirteen deferred actions covering ads,
 * leaderboards, sign-in, purchases, board state, widgets and storage, casting target to the type
 * each kind expects. Several kinds pair with other tasks. Kind 0 reverses the views that
 * AdBannerTask kind 0 adds, and kind 11 posts a StorageLoadedEvent, the event type that
 * MoveFilter.STORAGE_LOADED matches. The default branch calls the same WidgetFactory.onSkinLoaded
 * that UiSetupTask kind 4 ends with. A target of the wrong type for its kind throws
 * ClassCastException when run.
 */
package app.action;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.RelativeLayout;

import ads.AdsController;

import app.boardui.BoardLayout;
import app.boardui.CoinWallet;
import app.boardui.EntryList;
import app.boardui.GameView;
import app.boardui.LeaderboardScreen;
import app.boardui.ProfilePage;

import events.FlowEvent;
import app.bus.StorageLoadedEvent;

import billing.ProductTier;

import app.deeplink.DeepLinkHandler;

import app.games.PlayGamesManager;

import logging.LogSink;

import app.persistence.BlobStore;
import app.persistence.SetStore;

import app.gamehelper.GameHelper;

import app.prefs.PreferencesFactory;

import leaderboard.Leaderboard;
import leaderboard.LeaderboardScores;
import app.scores.ScoreEntry;

import widgets.WidgetFactory;

import text.Strings;

import widgets.ButtonWidget;

import com.rensalix.AndroidLauncher;

import com.google.common.base.Throwables;

import java.util.Map;

public final class DispatchTask implements Runnable {

    public final Object target;
    
    /**
     * Every kind of 12 or more runs the default WidgetFactory branch.
     */
    public final int kind;
    
    public DispatchTask(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // This undoes AdBannerTask kind 0 by removing the banner and top view.
                // launcherState.ads must be an AdsController.
                final AndroidLauncher.LauncherState launcherState = (AndroidLauncher.LauncherState) this.target;
                final RelativeLayout rl = launcherState.layout;
                final AdsController bannerAds = (AdsController)launcherState.ads;
                bannerAds.logger.log("Remove adview called");
                rl.removeView(bannerAds.adView);
                rl.removeView(bannerAds.adContainer);
                break;
            }

            case 1: {
                // Refreshes the entry of each enabled leaderboard from its source. Disabled
                // leaderboards, entries without a source and null loads keep their current score.
                for (final Map.Entry<Leaderboard, ScoreEntry> entry : ((LeaderboardScores) this.target).scores.entrySet()) {
                    if (entry.getKey().enabled) {
                        final ScoreEntry scoreEntry = entry.getValue();
                        if (scoreEntry.source != null) {
                            final Long score = scoreEntry.source.load(scoreEntry.info.id);
                            if (score != null) {
                                scoreEntry.update(score);
                            }
                        }
                    }
                }
                break;
            }
            
            case 2: {
                final PlayGamesManager playGamesHelper = (PlayGamesManager) this.target;
                playGamesHelper.setupClient();
                final GameHelper gameHelper = playGamesHelper.gameHelper;
                gameHelper.log("beginUserInitiatedSignIn: resetting attempt count.");
                // Before the flow starts, KEY_SIGN_IN_CANCELLATIONS is reset to 0 in the
                // GameHelper preferences, written synchronously with commit, and the cancelled
                // flag is cleared.
                final SharedPreferences.Editor edit = gameHelper.activity.getSharedPreferences("GAMEHELPER_SHARED_PREFS", Context.MODE_PRIVATE).edit();
                edit.putInt("KEY_SIGN_IN_CANCELLATIONS", 0);
                edit.commit();
                gameHelper.cancelled = false;
                gameHelper.connectOnStart = true;
                // Three outcomes follow. An existing connection is reported as success at once,
                // and a connection in progress is left alone. Otherwise a stored ConnectionResult
                // is resolved, or a fresh connect() begins.
                if (gameHelper.client.isConnected()) {
                    Log.w("GameHelper", "!!! GameHelper WARNING: beginUserInitiatedSignIn() called when already connected. Calling listener directly to notify of success.");
                    gameHelper.notifyListener(true);
                    break;
                }
                if (gameHelper.connecting) {
                    Log.w("GameHelper", "!!! GameHelper WARNING: beginUserInitiatedSignIn() called when already connecting. Be patient! You can only call this method after you get an onSignInSucceeded() or onSignInFailed() callback. Suggestion: disable the sign-in button on startup and also when it's clicked, and re-enable when you get the callback.");
                    break;
                }
                gameHelper.log("Starting USER-INITIATED sign-in flow.");
                gameHelper.userInitiatedSignIn = true;
                // A stored connectionResult is resolved instead of starting a new connect(). In
                // both cases connecting is set first.
                if (gameHelper.connectionResult != null) {
                    gameHelper.log("beginUserInitiatedSignIn: continuing pending sign-in flow.");
                    gameHelper.connecting = true;
                    gameHelper.resolveConnectionResult();
                    break;
                }
                gameHelper.log("beginUserInitiatedSignIn: starting new sign-in flow.");
                gameHelper.connecting = true;
                gameHelper.connect();
                break;
            }

            case 3: {
                final DeepLinkHandler deepLinkHandler = (DeepLinkHandler) this.target;
                // FlowEvent(5) is posted before any purchase attempt, whether or not analytics
                // holds an identifier.
                deepLinkHandler.dependencies.gameEventBus.post(new FlowEvent(5));
                if (deepLinkHandler.dependencies.analytics.hasIdentifier()) {
                    // Restore runs before the purchase of analytics.identifier. Any Throwable from
                    // either call is logged, not rethrown.
                    try {
                        deepLinkHandler.dependencies.purchaseManager.purchaseRestore();
                        deepLinkHandler.dependencies.purchaseManager.purchase(deepLinkHandler.dependencies.analytics.identifier);
                    }
                    catch (Throwable t) {
                        ((LogSink) deepLinkHandler.log).log("Error handling purchase %s %s", new Object[] {t.getMessage(), Throwables.getStackTraceAsString(t)});
                    }
                }
                break;
            }

            case 4: {
                // The button label follows entries.active: Strings.get(31) when active,
                // Strings.get(32) otherwise. The controller then receives the inverse of that
                // flag, so an active list passes false. A null entries field skips both steps.
                final EntryList entries = ((LeaderboardScreen) this.target).entries;
                if (entries != null) {
                    ((LeaderboardScreen) this.target).refreshButton.setText(entries.active ? Strings.get(31) : Strings.get(32));
                }
                if (((LeaderboardScreen) this.target).entries != null) {
                    ((LeaderboardScreen) this.target).controller.showLeaderboardFor(((LeaderboardScreen) this.target).entries.leaderboard, !((LeaderboardScreen) this.target).entries.active);
                    break;
                }
                break;
            }

            case 5: {
                final BoardLayout boardLayout = (BoardLayout) this.target;
                // Only board states 1 and 3 act: 1 resumes the board parameters and 3 finishes
                // them. Any other state does nothing.
                if (boardLayout.state == 1) {
                    boardLayout.boardParams.resume();
                    break;
                }
                if (boardLayout.state == 3) {
                    boardLayout.boardParams.finish();
                    break;
                }
                break;
            }

            case 6: {
                ((ButtonWidget) this.target).setActive(false);
                break;
            }

            case 7:
                ((GameView) this.target).showBalance();
                break;
            
            case 8: {
                final Runnable callback = ((ProfilePage) this.target).shareConfig.action;
                // A null action is allowed and skipped.
                if (callback != null) {
                    callback.run();
                    break;
                }
                break;
            }
            
            case 9: {
                final CoinWallet coinWallet = (CoinWallet) this.target;
                // The wallet loads once. When preferences is already non-null this kind does
                // nothing, so coinBalance is not reread.
                if (coinWallet.preferences == null) {
                    coinWallet.preferences = PreferencesFactory.open(coinWallet.saveService, "gameCoin");
                    try {
                        // If getInteger throws, coinBalance keeps its previous value and the check
                        // below still runs.
                        coinWallet.coinBalance = coinWallet.preferences.getInteger("coin_balance");
                    }
                    catch (RuntimeException e) {
                        e.getMessage();
                    }
                    // A zero balance is raised to 1000 only for the PAID tier or when shareOptions
                    // reports a purchase. A free user with 0 coins stays at 0.
                    if (coinWallet.coinBalance == 0 && (coinWallet.sharingTool == ProductTier.PAID || coinWallet.shareOptions.isPurchased())) {
                        coinWallet.coinBalance = 1000;
                        break;
                    }
                    break;
                }
                break;
            }
            
            // Opens the "blob" preferences for the BlobStore's storage; unlike kind 11, nothing is
            // posted afterward.
            case 10: {
                ((BlobStore) this.target).preferences = PreferencesFactory.open(((BlobStore) this.target).storage, "blob");
                break;
            }
            
            case 11: {
                final SetStore setStore = (SetStore) this.target;
                setStore.preferences = PreferencesFactory.open(setStore.storage, "set");
                setStore.logger.log("Gdx storage loaded");
                // The event is posted only after preferences is assigned, so listeners that react
                // to it find the store open.
                setStore.listeners.post(new StorageLoadedEvent());
                break;
            }
            
            default: {
                ((WidgetFactory) this.target).onSkinLoaded();
                break;
            }
        }
    }
}
