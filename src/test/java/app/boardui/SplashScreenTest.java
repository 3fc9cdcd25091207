/*
 * Checks that the splash screen loads a drawable image with a real width, and that dismissing it
 * leaves the board screen current. The test builds a ScreenNavigator whose analytics router is a
 * proxy that answers every call with null, and whose initScreen only sets a flag. It adds and
 * shows the board and then the splash, and runs one SplashDismisser twice. The second run starts
 * with the board already on top, yet the callback count must still reach 2.
 */
package app.boardui;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.analytics.AnalyticsLogger;
import app.geometry.Margin;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.viewport.FitViewport;
import java.lang.reflect.Proxy;
import logging.LogConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void splashShowsItsImageAndIsPoppedOnlyWhileOnTop() {
        ScreenTestSupport.start();
        AssetScreenFactory factory = new AssetScreenFactory(LogConfig::new, AssetManager::new);
        SplashScreen splash = new SplashScreen(factory.loggerProvider.get(), factory.assetsProvider.get(),
                ScreenTestSupport.SIZE, new ScreenManager(true, "splashimage.jpg", Color.NAVY, 2f));
        assertTrue(splash.splashImage.getDrawable().getMinWidth() > 0);

        // Every AnalyticsLogger call lands in this handler and returns null, so the navigator's
        // analytics calls have no effect here.
        AnalyticsLogger router = (AnalyticsLogger) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AnalyticsLogger.class}, (p, m, a) -> null);
        ScreenNavigator navigator = new ScreenNavigator(new LogConfig(), router,
                new FitViewport(1080, 1920), new Margin(0, 0, 0, 0)) {
            @Override
            public void initScreen() {
                initialized = true;
            }
        };
        DialogWindow board = new DialogWindow(null, ScreenTestSupport.SIZE);
        navigator.addScreen(board);
        navigator.addScreen(splash);
        navigator.showScreen(board);
        navigator.showScreen(splash);
        // A one-element array lets the lambda below count dismissals, because a lambda may only
        // capture effectively final locals.
        int[] dismissed = {0};
        SplashDismisser dismisser = new SplashDismisser(splash, navigator, () -> dismissed[0]++);
        dismisser.run();
        assertSame(board, navigator.currentScreen());
        // The splash is no longer on top at this point, so this run must leave the board current
        // rather than pop it.
        dismisser.run();
        assertSame(board, navigator.currentScreen());
        assertTrue(dismissed[0] == 2 && !splash.isVisible());
    }
}
