/*
 * Waits for an app link through its callback, then completes the share flow using the values
 * captured at construction.
 */
package app.arcade;

import callbacks.Callback;
import scores.ScoreResult;

/** Fills the share template with the bonus, app link and promotion level, then shows it. */
public final class ShareMessageConsumer implements Callback {
  public final GameController owner;
  public final String template;
  public final long scoreBonus;
  public final ScoreResult promotionLevel;
  public final ScoreResult secondaryLevel;
  public final Runnable onDone;

  public ShareMessageConsumer(
      GameController owner,
      String template, long scoreBonus,
      ScoreResult promotionLevel,
      ScoreResult secondaryLevel,
      Runnable onDone) {
    this.owner = owner;
    this.template = template;
    this.scoreBonus = scoreBonus;
    this.promotionLevel = promotionLevel;
    this.secondaryLevel = secondaryLevel;
    this.onDone = onDone;
  }

  @Override
  public void accept(Object value) {
    // The value must be a String; anything else makes this cast throw ClassCastException.
    String appLink = (String) value;

    String shareMessage = template;
    // Placeholders are replaced in order, so text brought in by an earlier replacement can be
    // rewritten by a later one. For example, "Won %scoreBonus" with a bonus of 50 becomes "Won
    // 50".
    shareMessage =
        shareMessage.replace("%scoreBonus", String.valueOf(scoreBonus));
    shareMessage =
        shareMessage.replace("%appLink", appLink);
    // When promotionLevel is null, the "%promotionLevel" placeholder stays in the message as
    // written.
    if (promotionLevel != null) {
      shareMessage =
          shareMessage.replace("%promotionLevel", promotionLevel.level);
    }

    // The filled message is sent with an empty second argument, and onDone is passed along rather
    // than run here.
    owner.promotions.showPromotion(
        shareMessage,
        "",
        scoreBonus,
        promotionLevel,
        secondaryLevel,
        onDone);
  }

}
