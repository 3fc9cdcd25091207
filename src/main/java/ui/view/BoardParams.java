package ui.view;

import app.boardui.BoardState;

import leaderboard.Leaderboard;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import ui.board.BoardConfig;

/**
 * Operations a board view exposes. Most come in pairs such as show and hide, enable and disable,
 * or save and load.
 */
public interface BoardParams {

    void hideMenu();

    void showMenu();

    void onPause();

    void onResume();

    void showBoard();

    /**
     * Takes the board as raw bytes rather than a typed state.
     */
    void loadState(byte[] boardToLoad);

    void clearHistory();

    void showHint();

    void hideHint();

    void startGame();

    void endGame();

    void setStatus(String status, boolean success);

    void showResult();

    void hideResult();

    void updateLeaderboard(Leaderboard leaderboard, boolean show);

    void refresh();

    void save();

    void load();

    void showDialog();

    void hideDialog();

    void enableInput();

    void setTitle(String title);

    void disableInput();

    void showSettings();

    void hideSettings();

    void setState(BoardState state);

    void showLoading();

    void hideLoading();

    void showError();

    void showMessage(String message);

    void clearMessage();

    void setConfig(BoardConfig boardConfig);

    /**
     * The Runnable is handed over together with the prompt; dismissPrompt is the matching call.
     */
    void showPrompt(String message, Runnable f);

    void dismissPrompt();

    void showWinner();

    void applySettings(TwoPlayerBoardGameSettings gameSettings);

    void hideWinner();
}
