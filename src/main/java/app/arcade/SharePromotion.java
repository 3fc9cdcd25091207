package app.arcade;

import scores.ScoreResult;

/**
 * The share offer: builds a link to the app, fills the share template with it (ShareMessageConsumer)
 * and offers the message through the link share's dialog.
 */
public final class SharePromotion implements PromotionDisplay {
  public final LinkShare linkShare;
  public final String template;

  public SharePromotion(LinkShare linkShare, String template) {
    this.linkShare = linkShare;
    this.template = template;
  }

  @Override
  public void showPromotion(long scoreBonus, ScoreResult promotionLevel, ScoreResult secondaryLevel,
      Runnable doneCallback) {
    linkShare.createDynamicLink("", new ShareMessageConsumer(new GameController(linkShare::share), template,
        scoreBonus, promotionLevel, secondaryLevel, doneCallback));
  }
}
