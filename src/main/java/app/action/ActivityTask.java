/*
 * A Runnable that dispatches on kind to one of six deferred actions, casting target and argument
 * to the types each kind expects. Kind 0 posts the ad-banner setup (AdBannerTask kind 0) onto the
 * launcher activity's UI thread. Kind 1 hands the menu's board parameters to a callback, and kind
 * 2 opens the screen for one leaderboard through the Games API. Kind 3 calls a callback with the
 * argument, kind 4 loads stats for a query key, and any other kind forwards the argument Runnable
 * to an executor. If the target or argument does not match its kind, run throws
 * ClassCastException.
 */
package app.action;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;

import app.boardui.LeaderboardScreen;
import app.boardui.StatsQuery;

import callbacks.Callback;

import app.concurrent.AsyncRunner;

import app.games.PlayGamesManager;

import app.menu.MenuAssembler;

import leaderboard.Leaderboard;

import com.google.android.gms.common.api.GoogleApiClient;
import com.rensalix.AndroidLauncher;

import java.util.Objects;

import com.google.android.gms.games.Games;
import app.gamesclient.GamesConnection;
import app.gamesclient.GamesService;
import app.gamesimpl.LeaderboardsApiImpl;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class ActivityTask implements Runnable {

    public final Object target;
    
    /**
     * Meaning depends on kind: the AndroidLauncher for 0, a Callback for 1, a Leaderboard for 2,
     * the value passed on for 3, a StatsQuery for 4, and otherwise the Runnable to execute.
     */
    public final Object argument;
    
    /**
     * Selects the branch of run(); every value above 4 takes the executor branch.
     */
    public final int kind;

    public ActivityTask(final Object target, final Object argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final AndroidLauncher.LauncherState launcherState = (AndroidLauncher.LauncherState) this.target;
                ((AndroidLauncher)argument).runOnUiThread(new AdBannerTask(launcherState, 0));
                break;
            }

            case 1: {
                final MenuAssembler menuAssembler = (MenuAssembler) this.target;
                ((Callback)this.argument).accept(menuAssembler.boardParams.get());
                break;
            }
            
            case 2: {
                final PlayGamesManager playGamesHelper = (PlayGamesManager) this.target;
                final Leaderboard leaderboard = (Leaderboard)this.argument;
                final Activity activity = playGamesHelper.activity;
                final Leaderboards leaderboards = Games.Leaderboards;
                final GoogleApiClient apiClient = playGamesHelper.gameHelper.getApiClient();
                // The leaderboard id comes from the score cache entry for this leaderboard, not
                // from the Leaderboard object.
                final String leaderboardId = playGamesHelper.scoreCache.scores.get(leaderboard).info.id;
                Objects.requireNonNull((LeaderboardsApiImpl) leaderboards);
                final BaseGmsClient gamesClient = Games.getClient(apiClient);
                Objects.requireNonNull(gamesClient);
                Intent intent;
                try {
                    intent = ((GamesService)gamesClient.getService()).getLeaderboardIntent(leaderboardId, 2, 0);
                }
                catch (RemoteException ex) {
                    // On a RemoteException the failure goes to
                    // GamesConnection.handleRemoteException and the method returns, so no activity
                    // is started.
                    GamesConnection.handleRemoteException(ex);
                    return;
                }
                // Android delivers the outcome to the activity's onActivityResult under request
                // code 9003.
                activity.startActivityForResult(intent, 9003);
                break;
            }

            case 3: {
                ((Callback)this.target).accept(this.argument);
                break;
            }
            
            case 4: {
                final LeaderboardScreen leaderboardScreen = (LeaderboardScreen) this.target;
                final StatsQuery statsQuery = (StatsQuery)this.argument;
                leaderboardScreen.statsSource.load(statsQuery.key);
                break;
            }
            
            default: {
                ((AsyncRunner) this.target).executor.execute((Runnable)this.argument);
            }
        }
    }
}
