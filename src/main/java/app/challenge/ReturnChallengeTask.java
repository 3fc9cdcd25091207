package app.challenge;

import app.deeplink.DeepLinkHandler;
import app.dispatch.TaskRunnable;

/**
 * The "/currentchallenge" link, also opened from the reminder notification: reported as
 * CHALLENGE_OPEN_FROM_APP_LINK, then a game starts with the current settings and the
 * "currentchallenge" custom settings (TaskRunnable kind 4).
 */
public final class ReturnChallengeTask implements Runnable {

  public final DeepLinkHandler handler;

  public ReturnChallengeTask(DeepLinkHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    new TaskRunnable(handler, 4).run();
  }
}
