package app.games;

import android.app.Activity;

import app.error.SafeRunner;
import app.gamehelper.GameHelper;
import app.online.OnlineMatch;
import app.online.OnlineMatchListener;
import events.EventBus;
import events.GameEvent;
import events.MiscEvent;
import events.SimpleEventBus;
import logging.Logger;
import logging.LoggerFactory;
import util.observable.ObservableValue;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * The Play Games turn-based helper: starts matches (auto-match, invited players, rematch), loads
 * the current match into the game and hears of updates made on the other side.
 */
public final class AndroidMenu implements OnTurnBasedMatchUpdateReceivedListener, app.service.NetworkGameService {
    public final Activity activity;
    public final Executor executor;
    public final Logger logger;
    public final GameHelper gameHelper;
    public final SafeRunner taskRunner;
    public final ObservableValue<OnlineMatchListener> matchListener;
    public EventBus<GameEvent> eventBus;
    /** Sent when a rematch is asked for, and again when it fails. */
    public final GameEvent event = new MiscEvent(7);
    public TurnBasedMatch match;
    /** A match that came in while the game was away, loaded on resume. */
    public TurnBasedMatch pendingMatch;

    public AndroidMenu(Activity activity, Executor executor, LoggerFactory loggerFactory, GameHelper gameHelper, SafeRunner taskRunner, ObservableValue<OnlineMatchListener> matchListener) {
        this.activity = activity;
        this.executor = executor;
        this.logger = loggerFactory.create(AndroidMenu.class);
        this.gameHelper = gameHelper;
        this.taskRunner = taskRunner;
        this.matchListener = matchListener;
        this.eventBus = new SimpleEventBus<>(executor);
    }

    /** Forgets the current match. */
    public void reset() {
        match = null;
    }

    /** Starts a match with the invited players and between min and max auto-matched ones. */
    public void startAutoMatch(ArrayList<String> invitees, int minAutoMatch, int maxAutoMatch) {
        TurnBasedMatchConfig config = TurnBasedMatchConfig.builder().addInvitedPlayers(invitees).setAutoMatchCriteria(minAutoMatch, maxAutoMatch).build();
        Games.TurnBasedMultiplayer.createMatch(gameHelper.getApiClient(), config).setResultCallback(new RematchCallback(this, 0));
    }

    /** Makes the match current and hands it to the game; force reloads a match other than the current one. */
    public void loadMatch(TurnBasedMatch turnBasedMatch, boolean force) {
        logger.log("Load match %s", turnBasedMatch);
        match = turnBasedMatch;
        // Every Play Games match counts for the online leaderboard.
        final OnlineMatch onlineMatch = new OnlineMatch(turnBasedMatch.getMatchId(), turnBasedMatch.getData(), turnBasedMatch.getVersion(), true);
        executor.execute(() -> matchListener.get().onOnlineMatch(onlineMatch, force));
    }

    @Override
    public void takeTurn(byte[] data) {
        if (match == null) {
            return;
        }
        GoogleApiClient client = gameHelper.getApiClient();
        String me = match.getParticipantId(Games.Players.getCurrentPlayer(client).getPlayerId());
        String next = match.getParticipantIds().stream().filter(id -> !id.equals(me)).findFirst().orElse(null);
        Games.TurnBasedMultiplayer.takeTurn(client, match.getMatchId(), data, next)
                .setResultCallback(result -> logger.log("Turn sent: %s", result.getStatus()));
    }

    @Override
    public void onTurnBasedMatchReceived(TurnBasedMatch turnBasedMatch) {
        logger.log("Match update received: %s", turnBasedMatch);
        loadMatch(turnBasedMatch, false);
    }

    @Override
    public void onTurnBasedMatchRemoved(String matchId) {
        if (match != null && match.getMatchId().equals(matchId)) {
            match = null;
        }
    }
}
