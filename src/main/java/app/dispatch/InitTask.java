package app.dispatch;

import app.deeplink.DeepLinkHandler;
import app.deeplink.Save;
import events.NavigationEvent;

/**
 * Opens the game a shared link carries: its bytes are loaded on the board, then
 * GAME_OPEN_FROM_APP_LINK is reported.
 */
public final class InitTask implements Runnable {

  public final DeepLinkHandler handler;
  public final Save save;

  public InitTask(DeepLinkHandler handler, Save save) {
    this.handler = handler;
    this.save = save;
  }

  @Override
  public void run() {
    DeepLinkHandler.DeepLinkDependencies dependencies = handler.dependencies;
    dependencies.eventBus.get().onGameDataReceived(dependencies.saveStorage.getBytes(save));
    dependencies.achievementsProvider.post(new NavigationEvent(1));
  }
}
