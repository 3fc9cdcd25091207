package app.challenge;

import app.deeplink.DeepLinkHandler;
import events.MiscEvent;

/**
 * The "/currentchallenge" link, also opened from the reminder notification: reported as
 * CHALLENGE_OPEN_FROM_APP_LINK, then a game starts with the current settings and the
 * "currentchallenge" custom settings (TaskRunnable kind 4 does the same).
 */
public final class ReturnChallengeTask implements Runnable {

  public final DeepLinkHandler handler;

  public ReturnChallengeTask(DeepLinkHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    DeepLinkHandler.DeepLinkDependencies dependencies = handler.dependencies;
    dependencies.achievementsProvider.post(new MiscEvent(1));
    dependencies.eventBus.get()
        .startGameWithSettings(dependencies.navigator.getSettings().withCustomSettings("currentchallenge"));
  }
}
