package game.actions;

import app.platform.Platform;
import events.GameFlowEvent;
import app.ui.ConfirmDialog;

/**
 * Mode 0 asks to install on instant platforms (or exits elsewhere); mode 1 clears the gesture lock,
 * mode 2 updates the turn indicator, and other modes dispatch a flow event.
 */
public final class DispatchTask implements Runnable {
  public final int             mode;
  public final GameBoardScreen game;

  public DispatchTask(final GameBoardScreen game, final int mode) {
    this.mode = mode;
    this.game = game;
  }

  public final void run() {
    switch(mode)
    {
      case 0:
        {
          // Only the instant platform gets the dialog; every other platform exits straight away.
          if (game.context.platformKind == Platform.GOOGLE_INSTANT)
          {
            final ConfirmDialog dialog =
                new ConfirmDialog(
                    "",
                    game.context.localizer
                        .translate("board_common", "Install / Preregister?"));
            // "No, exit" runs DispatchAction mode 1, which calls exitAction.exitApp().
            ConfirmDialog.Option button =
                new ConfirmDialog.Option(
                    game.context.localizer.translate("board_common", "No, exit"),
                    new DispatchAction(game, 1));
            dialog.options.add(button);
            // "Yes" runs ResetFlagOrRefreshAction mode 1, which calls
            // installHandler.requestInstall(). The options are added in this order: No, then Yes.
            button =
                new ConfirmDialog.Option(
                    game.context.localizer.translate("board_common", "Yes"),
                    new ResetFlagOrRefreshAction(game, 1));
            dialog.options.add(button);
            game.context.dialogPresenter.show(game, dialog);
          }
          else
          {
            game.context.exitAction.exitApp();
          }
        }
        return;
      case 1:
        game.gestureLocked = false;
        return;
      case 2:
        game.updateTurnIndicator();
        return;
      default:
        {
          // Runs before the flow event is dispatched.
          game.returnToGame();
          game.context.eventQueue.dispatch(new GameFlowEvent(1));
        }
        return;
    }
  }
}
