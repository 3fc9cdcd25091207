/*
 * Builds the apps page from a ChooserFactory whose suppliers hand it a two-game catalog for
 * Google. It then checks the items listed for that platform, and checks that two header buttons
 * make the navigation calls a recording game-screen proxy captures.
 */
package app.boardui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.arcade.GameCatalog;
import app.arcade.GameEntry;
import app.license.LicenseInfo;
import app.license.Variant;
import app.platform.Platform;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import text.Strings;
import widgets.WidgetFactory;

@RunWith(RobolectricTestRunner.class)
public class AppsPageTest {

    @Test
    public void listsTheCatalogOfThePlatformAndHeaderButtonsNavigate() {
        // The app is started first so the libGDX globals exist for the widgets and the stage.
        ScreenTestSupport.start();
        WidgetFactory widgets = ScreenTestSupport.widgets();
        GameCatalog catalog = new GameCatalog(ImmutableMap.of(Platform.GOOGLE, ImmutableList.of(
                GameEntry.createFromGame("Dama Italiana", LicenseInfo.CHECKERS, Variant.ITALIAN, 8),
                GameEntry.createGooglePackage("Onet", "com.rensalix.onet", 12))));
        ChooserFactory factory = new ChooserFactory(() -> widgets, () -> widgets.text, () -> Platform.GOOGLE,
                () -> catalog, () -> null);
        List<String> calls = ScreenTestSupport.calls();
        AppsPage page = new AppsPage(factory.uiFactory.get(), factory.platformProvider.get(), factory.gameCatalogProvider.get(),
                factory.settingsProvider.get(), ScreenTestSupport.recorder(calls), ScreenTestSupport.SIZE);
        Stage stage = ScreenTestSupport.stage(page);

        // The entry made from a game and a variant gets a package name of its own. The icon name
        // is that package with dots turned into underscores, plus .png.
        assertEquals("com.rensalix.checkers.italian", page.items.get(0).packageName);
        assertEquals("com_rensalix_checkers_italian.png", page.items.get(0).iconUrl);
        assertEquals(2, page.items.size());
        // A catalog with no list for a platform gives an empty list rather than a failure.
        assertTrue(new GameCatalog(ImmutableMap.of()).entriesFor(Platform.IOS).isEmpty());
        ScreenTestSupport.click(stage, ScreenTestSupport.button(page, Strings.get(2)));
        ScreenTestSupport.click(stage, ScreenTestSupport.button(page, Strings.get(4)));
        // The clicks are recorded in order: Strings.get(2) makes closeScreen and Strings.get(4)
        // makes returnToGame.
        assertEquals(Arrays.asList("closeScreen", "returnToGame"), calls);
        assertNotNull(ScreenTestSupport.button(page, Strings.get(30)));
    }
}
