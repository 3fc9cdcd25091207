package app.arcade;

import callbacks.Callback;
import scores.ScoreResult;

/**
 * Shares the game: builds a link to it and offers a message with that link to other apps.
 */
public interface LinkShare {

  void share(String message, String title, long scoreBonus, ScoreResult promotionLevel,
      ScoreResult secondaryLevel, Runnable onDone);

  /**
   * Hands the link for the given game data to the callback, or a plain link to the app when there
   * is none.
   */
  void createDynamicLink(String deeplinkUrl, Callback<String> callback);
}
