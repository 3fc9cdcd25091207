package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.game.GameController;
import app.game.GameSession;
import app.game.GameStateStore;
import app.game.MoveQueue;
import app.games.GameServiceView;
import com.google.android.gms.games.Games;
import checkers.game.CheckersGame;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import game.actions.BoardJobsTest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import java.util.ArrayList;
import java.util.List;
import leaderboard.Leaderboard;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import events.EventType;
import com.badlogic.gdx.Input;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Play Games as the launched program reaches it: the board's calls and the activity's lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesJobsTest {

    static GameServiceView board(LaunchSupport app) {
        return app.game.context.gameServices;
    }

    static GoogleApiClient client(LaunchSupport app) {
        return app.activity.setup.controller.gameHelper.client;
    }

    static String started(LaunchSupport app, int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(app.activity).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return started.intent.getAction();
    }

    /**
     * Jobs 26, 27 and 2: the menu footer's all-leaderboards button signs in first and opens Play Games'
     * leaderboards; stop disconnects, start reconnects.
     */
    @Test
    public void aPlayActionSignsInAndTheLifecycleKeepsTheConnection() {
        LaunchSupport app = LaunchSupport.launch();
        assertTrue(board(app) == app.activity.setup.controller);
        assertFalse(app.activity.setup.controller.isSignedIn());
        List<EventType> events = LinkJobsTest.events(app);
        app.click(text.Strings.get(8));
        app.click(text.Strings.get(15));
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", started(app, 9003));
        assertTrue(events.contains(EventType.SHOW_ALL_LEADERBOARDS));
        assertTrue(app.activity.setup.controller.isSignedIn());
        app.controller.pause().stop();
        assertFalse(app.activity.setup.controller.isSignedIn());
        app.controller.start().resume();
        assertTrue(app.activity.setup.controller.isSignedIn());
    }

    /**
     * Jobs 27, 41 and 8: a daily challenge (opened by its link) won against the computer submits the
     * AI score and the challenge score to Play Games; its leaderboard and achievements screens open.
     */
    @Test
    public void aWonChallengeIsScoredOnPlayGames() {
        LaunchSupport app = LaunchSupport.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("/notifopen/currentchallenge")));
        app.screen.showAllLeaderboards();
        started(app, 9003);
        ((GameController) app.component.gameController2Provider.get()).surrenderForSide(GameSide.SECOND);
        long score = board(app).getHighScore(Leaderboard.AI_BEST_SCORE);
        assertTrue(score > 0);
        assertEquals(List.of(score, score), List.copyOf(client(app).scores.values()));
        app.screen.showLeaderboardFor(Leaderboard.DAILY_CHALLENGE, false);
        app.frames(100);
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES", started(app, 9003));
        board(app).unlockAchievement("first_win");
        assertTrue(client(app).unlockedAchievements.contains("first_win"));
        // Job 27: the menu footer's in-app leaderboard lists the board's scores from Play Games.
        app.click(text.Strings.get(8));
        app.click(text.Strings.get(1));
        List<String> row = new java.util.ArrayList<>();
        app.screen.leaderboardScreen.table.getChildren().forEach(a -> row.add(((Label) a).getText().toString()));
        assertEquals(List.of("#1", String.valueOf(score), client(app).playerName), row);

        // Jobs 27 and 41 on the next start, signed in again at once: the in-app leaderboard offers its
        // refresh, the profile shows the Play Games player and the score.
        app.controller.pause().stop().destroy();
        LaunchSupport again = LaunchSupport.launch();
        again.click(text.Strings.get(8));
        again.click(text.Strings.get(1));
        assertTrue(again.screen.currentScreen() == again.screen.leaderboardScreen);
        assertTrue(again.button(text.Strings.get(32)) != null);
        again.screen.showProfile();
        assertEquals(client(again).playerName, again.screen.profilePage.nameLabel.getText().toString());
        assertTrue(again.screen.profilePage.expLabel.getText().toString().startsWith(score + " / "));
    }

    /** Jobs 28 and 32: a quick match starts an online game on the board; a finished match's rematch starts another. */
    @Test
    @SuppressWarnings("unchecked")
    public void quickMatchPlaysOnTheBoardAndARematchFollows() {
        LaunchSupport app = LaunchSupport.launch();
        app.screen.showAllLeaderboards();
        board(app).startQuickMatch();
        app.frames(500);
        GameSession online = LinkJobsTest.session(app);
        assertEquals(GameSettingsType.NETWORK, online.settings.type);
        assertEquals(1, client(app).matches.size());
        String first = online.onlineMatch.matchId;
        // Job 14: R does not restart an online game.
        app.key(Input.Keys.R, android.view.InputDevice.SOURCE_KEYBOARD);
        assertTrue(online == LinkJobsTest.session(app));
        // Job 31: the sign-in registered the match listener; the other side's turn is played on the board.
        MoveQueue<Object> moves = (MoveQueue<Object>) app.component.checkersMoveFilterProvider.get();
        CheckersGame game = (CheckersGame) app.component.checkersGame2Provider.get();
        // The local move, tapped on the board, reaches the match with the opponent to move.
        CheckersPieceMove mine = game.getLegalMoves().get(0);
        app.click(BoardJobsTest.cell(app.screen.board, mine.getFromCell()));
        app.click(BoardJobsTest.cell(app.screen.board, mine.getToCell()));
        TurnBasedMatch match = client(app).matches.get(first);
        assertEquals("auto_opponent_1", match.getPendingParticipantId());
        GameStateStore<?, ?, ?, ?> store = (GameStateStore<?, ?, ?, ?>) app.component.gameStateStore2Provider.get();
        var sent = store.parse(match.getData());
        assertEquals(1, sent.getMoveCount());
        assertEquals(mine, sent.getMoves().get(0));
        moves.apply(game.getLegalMoves().get(0));
        byte[] theirs = store.saveState();
        moves.undoMove();
        Games.TurnBasedMultiplayer.takeOpponentTurn(client(app), first, theirs);
        app.frames(200);
        assertEquals(2, moves.all().size());
        app.controller.pause().resume();
        assertEquals(1, client(app).matchListeners.size());
        Games.TurnBasedMultiplayer.finishMatch(client(app), first);
        board(app).rematch();
        app.frames(500);
        assertEquals(2, client(app).matches.size());
        assertNotEquals(online, LinkJobsTest.session(app));
    }

    /** Jobs 29 and 30: the opponents picked on Play Games' screen, and a match picked from its inbox, reach the board through the activity's results. */
    @Test
    public void invitedAndInboxMatchesReachTheBoard() {
        LaunchSupport app = LaunchSupport.launch();
        board(app).showPlayOnlineScreen();
        app.frames(100);
        ShadowActivity.IntentForResult select = shadowOf(app.activity).getNextStartedActivityForResult();
        assertEquals(9022, select.requestCode);
        Intent chosen = new Intent(select.intent).putStringArrayListExtra("players", new ArrayList<>(List.of("friend")))
                .putExtra("min_automatch_players", 0).putExtra("max_automatch_players", 0);
        shadowOf(app.activity).receiveResult(select.intent, Activity.RESULT_OK, chosen);
        app.frames(500);
        TurnBasedMatch match = client(app).matches.values().iterator().next();
        assertEquals(List.of("local_player", "friend"), match.getParticipantIds());
        assertEquals(match.getMatchId(), LinkJobsTest.session(app).onlineMatch.matchId);

        app.screen.startNewGame();
        app.frames(500);
        board(app).showInvitations();
        app.frames(100);
        ShadowActivity.IntentForResult inbox = shadowOf(app.activity).getNextStartedActivityForResult();
        assertEquals(9029, inbox.requestCode);
        shadowOf(app.activity).receiveResult(inbox.intent, Activity.RESULT_OK, new Intent().putExtra("turn_based_match", match));
        app.frames(500);
        assertEquals(match.getMatchId(), LinkJobsTest.session(app).onlineMatch.matchId);
    }
}
