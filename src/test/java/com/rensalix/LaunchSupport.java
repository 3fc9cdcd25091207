package com.rensalix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import component.DaggerAppComponent;
import game.actions.GameApplication;
import game.actions.GameBoardScreen;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The program as a user meets it: AndroidLauncher started under Robolectric, its frames run, its stage touched. */
public final class LaunchSupport {
    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher activity;
    public final DaggerAppComponent component;
    public final GameApplication<?, ?, ?, ?> game;
    public final GameBoardScreen<?, ?, ?, ?> screen;

    private LaunchSupport(ActivityController<AndroidLauncher> controller) {
        this.controller = controller;
        this.activity = controller.get();
        this.component = (DaggerAppComponent) activity.setup.component;
        this.game = (GameApplication<?, ?, ?, ?>) component.gameProvider.get();
        this.screen = game.screen;
    }

    /** Starts the launcher and runs its frames past the splash screen. */
    public static LaunchSupport launch() {
        return launch(new android.content.Intent(android.content.Intent.ACTION_MAIN));
    }

    /** Starts the launcher with the intent (a link in its data) and runs its frames past the splash screen. */
    public static LaunchSupport launch(android.content.Intent intent) {
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class, intent).setup();
        run(4000);
        LaunchSupport app = new LaunchSupport(controller);
        // The splash's Timer runs in real time; a busy machine may need longer than the frames above.
        app.until(() -> app.screen.currentScreen() != app.screen.splashScreen, 10000);
        return app;
    }

    /** Runs the frames (and the main looper's tasks) for the given time. */
    public void frames(long millis) {
        run(millis);
    }

    /**
     * Runs frames until the condition holds, at most for the given time. libGDX's Timer (the splash
     * screen) and the computer's search run on threads of their own in real time, so each 50 ms of
     * the looper's time also waits 20 ms.
     */
    public boolean until(java.util.function.BooleanSupplier condition, long millis) {
        for (long t = 0; t < millis; t += 50) {
            if (condition.getAsBoolean()) {
                return true;
            }
            run(50);
        }
        return condition.getAsBoolean();
    }

    private static void run(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The action and page of the last activity that the program started since the last call, or null. */
    public String viewed() {
        android.content.Intent last = null;
        for (android.content.Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last == null ? null : last.getAction() + " " + last.getDataString();
    }

    /** The visible text button showing the text on the screen now shown, or null. */
    public TextButton button(String text) {
        return button(screen.getRoot(), text);
    }

    private static TextButton button(Group root, String text) {
        for (Actor a : root.getChildren()) {
            if (!a.isVisible()) {
                continue;
            }
            if (a instanceof TextButton && text.contentEquals(((TextButton) a).getText())) {
                return (TextButton) a;
            }
            if (a instanceof Group) {
                TextButton found = button((Group) a, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the middle of the actor on the game's view, then runs a frame. */
    public void click(Actor actor) {
        Vector2 at = screen.stageToScreenCoordinates(actor.localToStageCoordinates(
                new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        touch(at, at);
    }

    /** The game's Android view, as initializeForView gave it. */
    public View view() {
        return activity.setup.layout.getChildAt(0);
    }

    /** One finger on the game's view through the screen points, 200 ms apart (down, moves, up), then a frame. */
    public void touch(Vector2... points) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < points.length - 1 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            view().dispatchTouchEvent(MotionEvent.obtain(down, down + 200 * i, action, points[i].x, points[i].y, 0));
        }
        frames(100);
    }

    /** The key pressed and released on the game's view by a device of the source (InputDevice.SOURCE_*), then a frame. */
    public void key(int keycode, int source) {
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            view().dispatchKeyEvent(new KeyEvent(0, 0, action, keycode, 0, 0, 1, 0, 0, source));
        }
        frames(100);
    }

    /** Presses the dialog's button as a user does: only when it shows on the screen; then runs frames. */
    public void press(android.app.AlertDialog dialog, int which) {
        android.widget.Button button = dialog.getButton(which);
        if (button == null || !button.isShown()) {
            throw new AssertionError("the dialog shows no button " + which);
        }
        button.performClick();
        frames(200);
    }

    /** Clicks the visible button showing the text. */
    public void click(String text) {
        TextButton b = button(text);
        if (b == null) {
            throw new AssertionError("no button " + text);
        }
        click(b);
    }
}
