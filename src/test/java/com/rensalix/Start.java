package com.rensalix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import component.DaggerAppComponent;
import game.actions.GameApplication;
import game.actions.GameBoardScreen;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the program on its host and does the host's part only: Robolectric builds AndroidLauncher,
 * runs its frames for four seconds and prints what the screen shows each half second (the visible screen,
 * its texts and its buttons). Run with {@code mvn -o -q test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        for (int half = 1; half <= 8; half++) {
            // libGDX's Timer (the splash screen's) runs in real time: each half second here is one of the clock's too.
            for (int tick = 0; tick < 10; tick++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            GameBoardScreen<?, ?, ?, ?> board = ((GameApplication<?, ?, ?, ?>) ((DaggerAppComponent) controller.get().setup.component).gameProvider.get()).screen;
            List<String> labels = new ArrayList<>();
            List<String> buttons = new ArrayList<>();
            collect(board.getRoot(), labels, buttons);
            System.out.println(half * 0.5 + "s: " + board.currentScreen() + ", texts " + labels + ", buttons " + buttons);
        }
        controller.pause().stop().destroy();
    }

    private static void collect(Group group, List<String> labels, List<String> buttons) {
        for (Actor actor : group.getChildren()) {
            if (!actor.isVisible()) {
                continue;
            }
            if (actor instanceof TextButton) {
                buttons.add(((TextButton) actor).getText().toString());
            } else if (actor instanceof Label) {
                labels.add(((Label) actor).getText().toString());
            } else if (actor instanceof Group) {
                collect((Group) actor, labels, buttons);
            }
        }
    }
}
