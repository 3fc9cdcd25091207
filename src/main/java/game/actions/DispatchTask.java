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
        final GameBoardScreen _screen = game;
        {
          // Only the instant platform gets the dialog; every other platform exits straight away.
          if (_screen.context.platformKind == Platform.GOOGLE_INSTANT)
          {
            final ConfirmDialog dialog =
                new ConfirmDialog(
                    "",
                    _screen.context.localizer
                        .translate("board_common", "Install / Preregister?"));
            // "No, exit" runs DispatchAction mode 1, which calls soundPlayer.exitApp().
            ConfirmDialog.Option button =
                new ConfirmDialog.Option(
                    _screen.context.localizer.translate("board_common", "No, exit"),
                    new DispatchAction(_screen, 1));
            dialog.options.add(button);
            // "Yes" runs ResetFlagOrRefreshAction mode 1, which calls
            // musicPlayer.requestInstall(). The options are added in this order: No, then Yes.
            button =
                new ConfirmDialog.Option(
                    _screen.context.localizer.translate("board_common", "Yes"),
                    new ResetFlagOrRefreshAction(_screen, 1));
            dialog.options.add(button);
            _screen.context.dialogPresenter.show(_screen, dialog);
          }
          else
          {
            _screen.context.exitAction.exitApp();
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
        final GameBoardScreen g = game;
        {
          // Runs before the flow event is dispatched.
          g.returnToGame();
          g.context.eventQueue.dispatch(new GameFlowEvent(1));
        }
        return;
    }
  }
}
