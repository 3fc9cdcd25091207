/*
 * Runs one action chosen by kind, after casting target to that action's type. Kinds 0 to 7 each
 * have their own branch, and any other value hands a board task to the game screen's executor. The
 * actions include clearing a toggle flag, refreshing installation registration, starting a
 * purchase, resuming a pending match, starting a challenge game, opening theme preferences,
 * refreshing the board view, and starting a game from setup. Each call to run repeats its action.
 */
package app.dispatch;

import app.board.BoardTask;
import game.actions.GameBoardScreen;
import app.boardui.PreferenceStore;
import events.MiscEvent;
import app.deeplink.DeepLinkHandler;
import logging.Logger;
import logging.LogSink;
import app.games.AndroidMenu;
import app.menu.MenuTask;
import app.purchase.PurchasePrompt;

import java.util.Objects;

/**
 * Runnable that runs one of several actions; the [kind] selects which.
 */
public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ToggleState state = (ToggleState) target;

                boolean enabled = state.enabled;
                // This reduces to enabled && !blocked. With enabled and blocked both true, the
                // flag becomes false. A false flag stays false, so this step never turns the flag
                // on.
                state.enabled = (!enabled || !state.blocked) && enabled;

                return;
            }
            case 1: {
                com.google.firebase.installations.FirebaseInstallations installations = (com.google.firebase.installations.FirebaseInstallations) target;
                installations.doRegistrationOrRefresh(false);
                return;
            }
            case 2: {
                PurchasePrompt prompt = (PurchasePrompt) target;
                Objects.requireNonNull(prompt);
                // The restore call runs before the purchase. Any Throwable from the logging or
                // either call is caught and logged with its message, so run does not throw for
                // this kind.
                try {
                    prompt.analytics.logEvent("ui_events","purchase_prompt_ads_clicked");
                    prompt.purchaseService.purchaseRestore();
                    prompt.purchaseService.purchase(prompt.offer.identifier);
                } catch (Throwable error) {
                    Logger logger = prompt.logger;
                    Object[] args = {error.getMessage()};
                    ((LogSink) logger).error("Error handling iap %s", args);
                }
                return;
            }
            case 3: {
                AndroidMenu turnBasedHelper = (AndroidMenu) target;
                // The match is loaded only when one is pending, through the task runner under the
                // name "loadMatchOnResume".
                if (turnBasedHelper.pendingMatch != null) {
                    turnBasedHelper.taskRunner.runSafely("loadMatchOnResume", new MenuTask(turnBasedHelper, 0));
                }
                return;
            }
            case 4: {
                DeepLinkHandler handler = (DeepLinkHandler) target;
                // The event is posted before the game starts, with the renderer's settings plus
                // the "currentchallenge" custom settings.
                handler.dependencies.gameEventBus.post(new MiscEvent(1));
                handler.dependencies.screens.get()
                        .startGameWithSettings(handler.dependencies.boardRenderer.getSettings().withCustomSettings("currentchallenge"));
                return;
            }
            case 5: {
                PreferenceStore store = (PreferenceStore) target;
                // Preferences are opened only on the first run; later runs keep the existing
                // instance.
                if (store.prefs == null) {
                    store.prefs = app.prefs.PreferencesFactory.open(store.purchaseState,"theme");
                }
                return;
            }
            case 6: {
                app.boardui.BoardLayout layout = (app.boardui.BoardLayout) target;
                layout.boardParams.refreshView();
                return;
            }
            case 7: {
                app.boardui.BoardGameSetupScreen screen = (app.boardui.BoardGameSetupScreen) target;
                screen.controller.startGameWithSettings(screen.buildSettings());
                return;
            }
            default: {
                GameBoardScreen screen = (GameBoardScreen) target;
                // The board task is handed to the screen's executor rather than run on the calling
                // thread.
                screen.context.executor.execute(new BoardTask(screen, 1));
                return;
            }
        }
    }
}
