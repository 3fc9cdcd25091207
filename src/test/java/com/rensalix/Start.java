package com.rensalix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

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
 * runs its frames for a few seconds and prints what the screen shows each second (the title and the
 * buttons of the visible screen). Run with {@code mvn -o -q test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        for (int second = 1; second <= 6; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println(second + "s: " + screen(Gdx.input.getInputProcessor()));
        }
        controller.pause().stop().destroy();
    }

    /** The visible texts of the stage that takes the input: labels first (the title), then buttons. */
    static String screen(InputProcessor processor) {
        if (processor instanceof InputMultiplexer) {
            for (InputProcessor p : ((InputMultiplexer) processor).getProcessors()) {
                if (p instanceof Stage) {
                    processor = p;
                }
            }
        }
        if (!(processor instanceof Stage)) {
            return "(no stage)";
        }
        List<String> labels = new ArrayList<>();
        List<String> buttons = new ArrayList<>();
        collect(((Stage) processor).getRoot(), labels, buttons);
        return "title " + labels + " buttons " + buttons;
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
