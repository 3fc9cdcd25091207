package ui.view;

import app.boardui.LeaderboardData;
import app.ui.ConfirmDialog;

import leaderboard.Leaderboard;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;


/**
 * Operations the game screen offers to the screens and actions: showing screens, starting,
 * saving and loading games, leaderboards and dialogs.
 */
public interface BoardParams {

    void surrender();

    void showTwoPlayerSettings();

    void toggleMute();

    void returnToGame();

    void restartGame();

    /**
     * Takes a saved game as raw bytes rather than a typed state.
     */
    void onGameDataReceived(byte[] boardToLoad);

    void showBoardChooser();

    void loadGame();

    void openMenu();

    void showOnlineMenu();

    void showHelpScreen();

    void showLeaderboard(String leaderboardId, boolean time);

    void closeScreen();

    void showOnePlayerSettings();

    void showLeaderboardFor(Leaderboard leaderboard, boolean time);

    void showNewGame();

    void showInvitations();

    void playOnline();

    void showAchievements();

    void saveGame();

    void showAllLeaderboards();

    void setBackground(String texture);

    void requestUndo();

    void startQuickMatch();

    void showHelp();

    void showLeaderboardData(LeaderboardData leaderboard);

    void showApps();

    void showPieceSetChooser();

    void showThemeChooser();

    void clearOverlay(String message);

    void startNewGame();

    void showDialog(ConfirmDialog dialog);

    /**
     * The Runnable runs when the prompt is confirmed.
     */
    void showConfirm(String message, Runnable onConfirm);

    void showLeaderboardScreen();

    void showProfile();

    void startGameWithSettings(TwoPlayerBoardGameSettings gameSettings);

    void refreshView();

    /** The board bar's title button before the game starts: starts a new game. */
    default void begin() {
        startNewGame();
    }

    /** The board bar's status button before the game starts: back to the board. */
    default void resume() {
        returnToGame();
    }

    /** The board bar's buttons while a game runs or after it: the player gives the game up. */
    default void finish() {
        surrender();
    }

    /** GamesClientImpl's leaderboard view: the request's rows on the leaderboard screen. */
    default void openScreen(app.boardui.LeaderboardRequest request) {
        java.util.List<app.boardui.LeaderboardRow> rows = new java.util.ArrayList<>();
        for (app.boardui.ScoreEntry entry : request.entries) {
            rows.add(new app.boardui.LeaderboardRow(entry.rank, Long.parseLong(entry.formattedScore), entry.displayName));
        }
        showLeaderboardData(new LeaderboardData(request.leaderboardId, rows));
    }
}
