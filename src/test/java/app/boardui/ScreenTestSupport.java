/*
 * Sets up libGDX screens for Robolectric tests. start launches an AndroidApplication activity with
 * an empty adapter. widgets loads the program's skin and derives the button, select-box and scroll
 * styles from it, and stage places a screen on a letterboxed Stage. click, button and recorder let
 * a test find and press buttons and see which game-screen actions they call. Tests call start
 * first, so the Gdx globals exist for the rest.
 */
package app.boardui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import app.bundle.BundleLoader;
import app.locale.DefaultLanguage;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.FitViewport;
import events.SimpleEventBus;
import geometry.Cache;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import locale.IdentityTranslator;
import locale.LocalizedText;
import locale.Localization;
import logging.LogConfig;
import org.robolectric.Robolectric;
import ui.view.BoardParams;
import widgets.WidgetFactory;

/** Runs screens on the libGDX stand-in: a started app, the skin as the program loads it, a Stage, clicks. */
final class ScreenTestSupport {
    /**
     * The virtual screen size every stage and screen uses here: 1080 wide, 1920 high.
     */
    static final Cache SIZE = new Cache(1080, 1920);

    public static class App extends AndroidApplication {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // initializeForView sets up the libGDX backend for this activity, and the view it
            // returns becomes the activity's content.
            setContentView(initializeForView(new ApplicationAdapter() { }, new AndroidApplicationConfiguration()));
        }
    }

    /** Starts the app so that Gdx.gl, Gdx.files and Gdx.app are there. */
    static App start() {
        App app = Robolectric.buildActivity(App.class).setup().get();
        // Idling the main looper for 50 ms runs what the activity start posted to it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return app;
    }

    static LocalizedText text(AssetManager assets) {
        // Uses an empty bundle list, an identity translator and the English locale, with a bus
        // that runs deliveries inline.
        return new LocalizedText(new DefaultLanguage(), new LogConfig(), assets,
                new Localization(new BundleLoader(Collections.<String>emptyList()), new IdentityTranslator(), Locale.ENGLISH),
                new SimpleEventBus<>(Runnable::run));
    }

    /** The widget factory with the skin set up as UiSetupTask (kind 4) does it. */
    static WidgetFactory widgets() {
        AssetManager assets = new AssetManager();
        WidgetFactory f = new WidgetFactory(assets, text(assets), new SimpleEventBus<>(Runnable::run), null);
        // finishLoading blocks until the skin is loaded, so the styles can be read right after it.
        assets.load("neon-ui.json", Skin.class);
        assets.finishLoading();
        f.skin = assets.get("neon-ui.json");
        f.buttonStyle = f.skin.get(TextButton.TextButtonStyle.class);
        // The secondary and flat styles start as copies of the skin's button style, and the flat
        // ones swap in the program's fonts. onSkinLoaded runs only after every style is set.
        f.secondaryButtonStyle = new TextButton.TextButtonStyle(f.buttonStyle);
        f.flatButtonStyle = new TextButton.TextButtonStyle(f.buttonStyle);
        f.flatButtonStyle.font = f.fonts.buttonFont();
        f.flatSmallButtonStyle = new TextButton.TextButtonStyle(f.flatButtonStyle);
        f.flatSmallButtonStyle.font = f.fonts.defaultFont();
        f.selectBoxStyle = f.skin.get(SelectBox.SelectBoxStyle.class);
        f.scrollPaneStyle = f.skin.get(ScrollPane.ScrollPaneStyle.class);
        // The skin's label style takes the default font, so labels made later use it.
        f.skin.get(Label.LabelStyle.class).font = f.fonts.defaultFont();
        f.onSkinLoaded();
        return f;
    }

    static Stage stage(Actor screen) {
        Stage stage = new Stage(new FitViewport(SIZE.width, SIZE.height), new SpriteBatch());
        // The 1080x1920 world is fitted into a 320x414 screen. The scale is min(320/1080,
        // 414/1920) ≈ 0.216, so the world is about 233 px wide with bars of about 43 px on each
        // side; true centres the camera.
        stage.getViewport().update(320, 414, true);
        screen.setSize(SIZE.width, SIZE.height);
        stage.addActor(screen);
        // One act and one draw lay the screen out, so buttons have positions before any click.
        stage.act();
        stage.draw();
        return stage;
    }

    /** Touches the middle of the actor through the Stage's input. */
    static void click(Stage stage, Actor actor) {
        // localToStageCoordinates gives the actor's centre in stage units, and
        // stageToScreenCoordinates turns it into the y-down screen pixels that touchDown expects.
        Vector2 at = stage.stageToScreenCoordinates(actor.localToStageCoordinates(
                new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        stage.touchDown((int) at.x, (int) at.y, 0, 0);
        stage.touchUp((int) at.x, (int) at.y, 0, 0);
        // act after the touch pair advances the stage once, so whatever the click started gets a
        // frame.
        stage.act();
    }

    /** The first text button under root showing the text. */
    static TextButton button(Group root, String text) {
        // Searches depth-first in child order and returns the first match, or null when none is
        // found.
        for (Actor a : root.getChildren()) {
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

    /** A game screen stand-in that records the names of the actions called on it. */
    static BoardParams recorder(final List<String> calls) {
        return (BoardParams) Proxy.newProxyInstance(BoardParams.class.getClassLoader(),
                new Class<?>[] {BoardParams.class}, (proxy, method, args) -> {
                    // Only method names are kept: arguments are dropped, and each call returns
                    // null.
                    calls.add(method.getName());
                    return null;
                });
    }

    static List<String> calls() {
        // A fresh mutable list for one recorder to fill.
        return new ArrayList<>();
    }
}
