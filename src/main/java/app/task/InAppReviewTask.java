package app.task;

import app.deeplink.DeepLinkHandler;
import app.ui.RatingService;
import com.rensalix.AndroidLauncher;
import events.MiscEvent;

/**
 * The "/inappreview" link: the launcher's rating dialog is asked at once on the UI thread, and
 * reported when shown (MiscEvent 4, IN_APP_REVIEW_DIALOG_SHOWN). The link's Settings is the graph's
 * RatingService, which holds the launcher.
 */
public final class InAppReviewTask implements Runnable {

  public final DeepLinkHandler handler;

  public InAppReviewTask(DeepLinkHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    final AndroidLauncher launcher = (AndroidLauncher) ((RatingService) handler.dependencies.scoreBoard).activity;
    launcher.runOnUiThread(() -> {
      launcher.setup.ratingDialog().ask();
      handler.dependencies.gameEventBus.post(new MiscEvent(4));
    });
  }
}
