package app.arcade;

import scores.ScoreResult;

/**
 * Shows a score promotion with its levels and passes along doneCallback.
 */
public interface PromotionDisplay {
  void showPromotion(
      long scoreBonus,
      ScoreResult promotionLevel,
      ScoreResult secondaryLevel,
      Runnable doneCallback);

  /** CoinWallet's name for showPromotion: its share offer, with the coin reward as doneCallback. */
  default void schedule(
      long scoreBonus, ScoreResult promotionLevel, ScoreResult secondaryLevel, Runnable doneCallback) {
    showPromotion(scoreBonus, promotionLevel, secondaryLevel, doneCallback);
  }
}
