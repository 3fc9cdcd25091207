package app.task;

import app.deeplink.DeepLinkHandler;
import events.MiscEvent;

/**
 * The "/inappreview" link: reports the review request on the game event bus (MiscEvent 4,
 * IN_APP_REVIEW_DIALOG_SHOWN). The review itself needs the activity, which the link's
 * dependencies do not hold.
 */
public final class InAppReviewTask implements Runnable {

  public final DeepLinkHandler handler;

  public InAppReviewTask(DeepLinkHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    handler.dependencies.achievementsProvider.post(new MiscEvent(4));
  }
}
