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
}
