package app.dispatch;

import app.deeplink.DeepLinkHandler;
import app.deeplink.Save;
import events.NavigationEvent;
import game.actions.GameBoardScreen;

/**
 * Opens the game a shared link carries: its bytes are loaded on the board, and only a loaded game
 * is reported as GAME_OPEN_FROM_APP_LINK (a failed load reports GAME_LOADED_FAILURE alone).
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
    // The board's BoardParams is the game screen, whose load tells whether the game could be loaded.
    if (((GameBoardScreen<?, ?, ?, ?>) dependencies.screens.get()).loadGameData(dependencies.saveStorage.getBytes(save), null)) {
      dependencies.gameEventBus.post(new NavigationEvent(1));
    }
  }
}
