package app.task;

import app.deeplink.DeepLinkHandler;

/**
 * The "/share" link: opens the share dialog for the game, with no score bonus or level.
 */
public final class ShareTask implements Runnable {

  public final DeepLinkHandler handler;

  public ShareTask(DeepLinkHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    handler.dependencies.promotionDisplay.showPromotion(0L, null, null, null);
  }
}
