package app.arcade;

import scores.ScoreResult;

/** Owner of the promotion display used by the share-message flow. */
public class GameController {

  /** Shows a share message with its promotion levels, then runs onDone. */
  public interface Promotions {
    void showPromotion(String message, String title, long scoreBonus, ScoreResult promotionLevel,
        ScoreResult secondaryLevel, Runnable onDone);
  }

  public final Promotions promotions;

  public GameController(Promotions promotions) {
    this.promotions = promotions;
  }
}
