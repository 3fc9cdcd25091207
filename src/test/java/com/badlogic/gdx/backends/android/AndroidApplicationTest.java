package com.badlogic.gdx.backends.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Stand-in check until a program test runs the game through AndroidLauncher. */
@RunWith(RobolectricTestRunner.class)
public class AndroidApplicationTest {

    static class Game extends ApplicationAdapter {
        Stage stage;
        int width;
        int renders;
        int clicks;

        @Override
        public void create() {
            stage = new Stage(new ScreenViewport(), new SpriteBatch());
            final Pixmap pixmap = new Pixmap(8, 8, Pixmap.Format.RGBA8888);
            pixmap.fill();
            final Image image = new Image(new Texture(pixmap));
            image.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    clicks++;
                }
            });
            stage.addActor(image);
            Gdx.input.setInputProcessor(stage);
        }

        @Override
        public void resize(int width, int height) {
            this.width = width;
            stage.getViewport().update(width, height, true);
        }

        @Override
        public void render() {
            stage.act();
            stage.draw();
            renders++;
        }
    }

    public static class GameActivity extends AndroidApplication {
        final Game game = new Game();
        View view;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            view = initializeForView(game, new AndroidApplicationConfiguration());
            setContentView(view);
        }
    }

    @Test
    public void runsListenerOnMainLooperWithViewSizeAndTouches() {
        final ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        final GameActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        final Game game = activity.game;
        assertEquals(activity.view.getWidth(), game.width);
        assertTrue(game.renders > 2);
        assertSame(game.stage, Gdx.input.getInputProcessor());
        assertEquals(Application.ApplicationType.Android, Gdx.app.getType());

        final float y = activity.view.getHeight() - 2;
        final long now = SystemClock.uptimeMillis();
        activity.view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, y, 0));
        activity.view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 2, y, 0));
        assertEquals(1, game.clicks);

        controller.pause().stop().destroy();
        final int renders = game.renders;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(renders, game.renders);
    }
}
