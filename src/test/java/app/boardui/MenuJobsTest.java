/*
 * Launches the whole Android program under Robolectric through LaunchSupport and drives its menus
 * as a user would, with clicks on labelled buttons, dialog presses and frame steps. It then checks
 * the screen shown, the game session, stored SharedPreferences and the store intents that result.
 * Most tests start from the menu helper, which asserts that the board is showing and opens the
 * main menu. Preferences written before a launch, such as the coin balance, are in place when the
 * program starts, and some tests end the activity and launch again to check what survives a
 * restart.
 */
package app.boardui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import app.arcade.GameOffer;
import app.game.GameSession;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import app.menu.MenuAssembler;
import app.menu.MenuGroupList;
import app.platform.Platform;
import com.rensalix.LaunchSupport;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import text.Strings;
import widgets.ButtonWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The menu jobs from the program's start: AndroidLauncher runs, the first game is on the board,
 * and each job is reached through the board bar's menu button and the screens' own buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

    private static SharedPreferences prefs(String name) {
        // Mode 0 is Context.MODE_PRIVATE. These are the files the program itself writes, so tests
        // can both seed and read its stored state.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /** Launches the program and opens the main menu with the board bar's menu button. */
    private static LaunchSupport menu() {
        LaunchSupport app = LaunchSupport.launch();
        assertSame(app.screen.boardLayout, app.screen.currentScreen());
        app.click(Strings.get(8));
        assertSame(app.screen.mainMenu, app.screen.currentScreen());
        return app;
    }

    private static GameSession session(LaunchSupport app) {
        // The current game session is read from the assembly's session holder, so a new game shows
        // up as a different object.
        return app.screen.context.assembly.sessionHolder.state;
    }

    /** The theme chooser's row button of the first theme with the given price (-1: any price above 0). */
    private static int row(ThemeChooserScreen chooser, int price) {
        for (int i = 0; i < chooser.items.size(); i++) {
            // getIndex is compared as the price, and -1 matches the first item whose index is
            // above 0. For example, row(chooser, 20) gives the position of the first item with
            // index 20.
            int index = chooser.items.get(i).getIndex();
            if (price < 0 ? index > 0 : index == price) {
                return i;
            }
        }
        throw new AssertionError("no theme costing " + price);
    }

    /** Scrolls the chooser's list to the row, as a user would, and taps its button. */
    private static void tap(LaunchSupport app, ThemeChooserScreen chooser, int row) {
        ButtonWidget button = chooser.rows.get(row);
        // Laying the pane out first gives the button its current position. updateVisualScroll
        // jumps to the target at once instead of animating, so after the frames the click lands on
        // the visible button.
        chooser.scrollPane.layout();
        chooser.scrollPane.scrollTo(button.getX(), button.getY(), button.getWidth(), button.getHeight());
        chooser.scrollPane.updateVisualScroll();
        app.frames(100);
        app.click(button);
    }

    /** Job 49: the menu bar's Store group rates this game, and an entry opens its store link. */
    @Test
    public void menuBarStoreItemsOpenTheirStorePages() {
        LaunchSupport app = LaunchSupport.launch();
        ((MenuGroupList) app.component.menuGroupListProvider.get()).groups.get(2).entries.get(0).action.run();
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=com.rensalix.checkersit", app.viewed());
        ((MenuAssembler) app.component.menuAssemblerProvider.get()).entryItem(Platform.OSX, GameOffer.damaItaliana).action.run();
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=com.rensalix.checkers.italian", app.viewed());
    }

    private static AlertDialog dialog(String title) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // The actual title is the failure message, and only its start is compared.
        assertTrue(String.valueOf(shadowOf(dialog).getTitle()), shadowOf(dialog).getTitle().toString().startsWith(title));
        return dialog;
    }

    @Test
    public void mainMenuLocksTheBoardAndGoesBack() {
        LaunchSupport app = menu();
        // The move chooser is locked while the menu shows and unlocked again once Strings.get(4)
        // returns to the board.
        assertTrue(app.screen.context.timeControlHolder.timeControl.moveChooser.locked);
        for (String entry : new String[] {"New Game", "Save Game", "Load Game", Strings.get(37), Strings.get(16), Strings.get(27)}) {
            assertNotNull(entry, app.button(entry));
        }
        app.click(Strings.get(4));
        assertSame(app.screen.boardLayout, app.screen.currentScreen());
        assertFalse(app.screen.context.timeControlHolder.timeControl.moveChooser.locked);
    }

    @Test
    public void newGameOfferBothSetupsAndOnePlayerStartsTheChosenGame() {
        LaunchSupport app = menu();
        app.click("New Game");
        assertSame(app.screen.newGameScreen, app.screen.currentScreen());
        app.click("One Player");
        OnePlayerScreen setup = (OnePlayerScreen) app.screen.settingsPage;
        assertSame(setup, app.screen.currentScreen());
        assertEquals("Medium", setup.difficultyBox.getSelected());
        setup.difficultyBox.setSelected("Expert");
        // Index 1 of the side box must become the human side, which is checked against
        // sideOptions' values below.
        setup.sideBox.setSelectedIndex(1);
        GameSession before = session(app);
        app.click("Play");
        assertSame(app.screen.boardLayout, app.screen.currentScreen());
        GameSession game = session(app);
        // Play must replace the session with a fresh, unfinished one.
        assertTrue(game != before && !game.isFinished());
        assertEquals(GameSettingsType.ONE_PLAYER, game.settings.getType());
        assertEquals(AIDifficulty.EXPERT, game.settings.getDifficulty());
        assertEquals(setup.sideOptions.getValues()[1], game.settings.getHumanSide());
        assertFalse(app.screen.context.timeControlHolder.timeControl.moveChooser.locked);
    }

    @Test
    public void twoPlayerSetupStartsATwoPlayerGame() {
        LaunchSupport app = menu();
        app.click("New Game");
        app.click("Two Player");
        TwoPlayerGameScreen setup = (TwoPlayerGameScreen) app.screen.twoPlayerPage;
        assertSame(setup, app.screen.currentScreen());
        setup.timerBox.setSelectedIndex(0);
        app.click("Play");
        GameSession game = session(app);
        assertSame(app.screen.boardLayout, app.screen.currentScreen());
        assertEquals(GameSettingsType.TWO_PLAYER, game.settings.getType());
        assertEquals(setup.timerOptions.getValues()[0], game.settings.getTimeConstraints());
    }

    @Test
    public void muteAndKidModeTogglesAreStored() {
        LaunchSupport app = menu();
        app.click(Strings.get(16));
        // Strings.get(16) stores mute as true and the button turns into Strings.get(23); clicking
        // that stores false and brings Strings.get(16) back.
        assertTrue(app.screen.context.soundSettings.preferences.getBoolean("mute", false));
        assertNotNull(app.button(Strings.get(23)));
        app.click(Strings.get(23));
        assertFalse(app.screen.context.soundSettings.preferences.getBoolean("mute", true));
        assertNotNull(app.button(Strings.get(16)));

        app.click(Strings.get(27));
        // Kid mode is kept as the presence of the GameKidMode key in the "set" file, so the second
        // click removes it.
        assertTrue(prefs("set").contains("GameKidMode"));
        app.click(Strings.get(27));
        assertFalse(prefs("set").contains("GameKidMode"));
    }

    @Test
    public void themeChooserStoresAFreeThemeAndRefusesOneAboveTheBalance() {
        LaunchSupport app = menu();
        app.click(Strings.get(37));
        ThemeChooserScreen chooser = app.screen.themeChooserScreen;
        assertSame(chooser, app.screen.currentScreen());
        ThemeList.ThemeItem free = chooser.items.get(row(chooser, 0));
        // Tapping the free row stores its label as the chosen theme and marks the row with
        // Strings.get(33).
        tap(app, chooser, row(chooser, 0));
        assertEquals(free.getLabel(), prefs("theme").getString("theme", null));
        assertEquals(Strings.get(33), chooser.rows.get(row(chooser, 0)).getText().toString());

        int priced = row(chooser, -1);
        tap(app, chooser, priced);
        // Frames are stepped so the dialog is up before it is read.
        app.frames(200);
        // Too few coins: the dialog's OK takes the share offer; sharing earns 5 coins.
        AlertDialog sorry = dialog("Sorry, you do not have enough game coins");
        // OK on the not-enough-coins dialog leads to a second dialog, the share offer. OK there
        // earns the 5 coins, which app.until waits for.
        app.press(sorry, DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.until(() -> ShadowAlertDialog.getLatestAlertDialog() != sorry, 10000));
        app.press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.until(() -> prefs("gameCoin").getInt("coin_balance", 0) == 5, 10000));
        // The refused purchase leaves the free theme chosen, records no citem_ key and gives the
        // row Strings.get(35).
        assertEquals(free.getLabel(), prefs("theme").getString("theme", null));
        assertFalse(prefs("set").contains("citem_" + chooser.items.get(priced).getLabel()));
        assertEquals(Strings.get(35), chooser.rows.get(priced).getText().toString());

        // Pausing, stopping and destroying the activity before a new launch checks that the chosen
        // theme comes back from storage.
        app.controller.pause().stop().destroy();
        LaunchSupport again = LaunchSupport.launch();
        assertEquals(free.getLabel(), again.screen.themeChooserScreen.chooser.current.getLabel());
    }

    @Test
    public void coinShopSellsAThemeForCoinsAndShowsTheBalance() {
        // The balance is written before launch, so the program starts with 25 coins.
        prefs("gameCoin").edit().putInt("coin_balance", 25).commit();
        LaunchSupport app = menu();
        app.click(Strings.get(37));
        ThemeChooserScreen chooser = app.screen.themeChooserScreen;
        // The title shows the balance followed by a fixed suffix character.
        assertEquals("25\u8353", chooser.titleLabel.getText().toString());
        int twenty = row(chooser, 20);
        tap(app, chooser, twenty);
        app.frames(200);
        app.press(dialog("Would you like to purchase this asset\nfor 20 game coins?"), DialogInterface.BUTTON_POSITIVE);
        String label = chooser.items.get(twenty).getLabel();
        assertTrue(app.until(() -> label.equals(prefs("theme").getString("theme", null)), 10000));
        // 25 coins less the 20-coin price leaves 5, both in storage and in the wallet.
        assertEquals(5, prefs("gameCoin").getInt("coin_balance", -1));
        assertTrue(prefs("set").contains("citem_" + label));
        assertEquals(5, app.screen.themeChooserScreen.wallet.getCount());
        assertTrue(app.until(() -> Strings.get(33).contentEquals(chooser.rows.get(twenty).getText()), 10000));
        // Left and opened again, the chooser still has one balance listener on the bus.
        app.click(Strings.get(2));
        app.click(Strings.get(8));
        app.click(Strings.get(37));
        assertSame(chooser, app.screen.currentScreen());
        // Exactly one bus listener may wrap a MultiCallback aimed at this chooser, so reopening
        // must not subscribe it a second time.
        assertEquals(1, ((events.SimpleEventBus<?>) app.component.gameEventBusProvider.get()).listeners.stream()
                .filter(l -> l instanceof bus.TypeListener && ((bus.TypeListener) l).callback instanceof app.dispatch.MultiCallback
                        && ((app.dispatch.MultiCallback) ((bus.TypeListener) l).callback).target == chooser).count());
    }

    /**
     * Jobs 37 and 38: this build offers one piece set and one texture, so their choosers stay hidden;
     * a texture kept by the texture chooser's store is what the board draws on the next start.
     */
    @Test
    public void theBoardDrawsTheStoredTexture() {
        LaunchSupport app = LaunchSupport.launch();
        ((BoardTextureOption) app.component.boardTextureOptionProvider.get()).save(new ItemListHolder.EmptyItem() {
            @Override
            public String getLabel() {
                return "background.jpg";
            }
        });
        app.controller.pause().stop().destroy();
        // After a fresh launch, the board renderer's texture must be loaded from that saved file
        // name.
        view.BoardRenderer board = LaunchSupport.launch().game.context.boardRenderer;
        assertEquals("background.jpg", ((FileTextureData) board.board.getTexture().getTextureData()).getFileHandle().name());
    }

    /**
     * The online menu (HTML only), the profile page (ModeFlag 3) and More Apps (desktop home
     * button, or the profile page) have their entries gated off on Android: each is entered with
     * the call its gated button makes, then used through its own buttons. The profile shows the
     * stored coin balance; a game of More Apps opens its store listing (job 42).
     */
    @Test
    public void gatedScreensOpenAndReturnThroughTheirButtons() {
        // Written before launch so the profile page shows 7.
        prefs("gameCoin").edit().putInt("coin_balance", 7).commit();
        LaunchSupport app = menu();
        app.screen.showOnlineMenu();
        assertSame(app.screen.onlineMenu, app.screen.currentScreen());
        assertNotNull(app.button("Quick Game"));
        assertNotNull(app.button("Current Games"));
        app.click(Strings.get(4));
        assertSame(app.screen.boardLayout, app.screen.currentScreen());

        app.click(Strings.get(8));
        app.screen.showProfile();
        assertSame(app.screen.profilePage, app.screen.currentScreen());
        assertEquals("7 \u8353", app.screen.profilePage.balanceLabel.getText().toString());
        app.click(Strings.get(30));
        assertSame(app.screen.appsPage, app.screen.currentScreen());
        assertFalse(app.screen.appsPage.items.isEmpty());
        // Child 1 of the table is the first listed game, as the store URL check pairs it with
        // items.get(0).
        app.click(app.screen.appsPage.table.getChildren().get(1));
        android.content.Intent store = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.screen.appsPage.items.get(0).packageName,
                store.getDataString());
        app.click(Strings.get(4));
        assertSame(app.screen.boardLayout, app.screen.currentScreen());
        // The help screen is never built along this path.
        assertNull(app.screen.helpScreen);
    }
}
