package app.task;

import app.deeplink.DeepLinkHandler;
import events.MiscEvent;

/**
 * The "/inappreview" link: asks for the in-app review on the game event bus (MiscEvent 4,
 * IN_APP_REVIEW_DIALOG_SHOWN), where the rating part picks it up.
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
