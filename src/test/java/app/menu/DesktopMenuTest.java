/*
 * Checks desktop menu building and keyboard shortcuts. MenuProviderSwitch builds a source with one
 * new-game item per difficulty in the list. A BoardParams proxy records the difficulty of every
 * settings object passed to it, so the started list shows which games began and in what order.
 * MenuKeyListener then fires the New Game shortcut only while SYM is held.
 */
package app.menu;

import static org.junit.Assert.assertEquals;

import app.ai.DifficultyList;
import com.badlogic.gdx.Input;
import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import events.SimpleEventBus;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import ui.view.BoardParams;
import util.observable.ObservableValue;

public class DesktopMenuTest {

    @Test
    public void newGameItemsStartTheirDifficultyAndShortcutsNeedTheMenuKey() {
        List<AIDifficulty> started = new ArrayList<>();
        ObservableValue<BoardParams> board = new ObservableValue<>();
        // Every BoardParams call is taken to carry settings as its first argument, and its
        // difficulty is appended to started.
        board.set((BoardParams) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {BoardParams.class},
                (p, m, a) -> started.add(((TwoPlayerBoardGameSettings) a[0]).getDifficulty())));
        MenuItemSource source = (MenuItemSource) new MenuProviderSwitch(() -> (java.util.concurrent.Executor) Runnable::run,
                () -> new SimpleEventBus<>(Runnable::run), DefaultAIDifficultyRenderingConfigurator::new, () -> board,
                () -> new DifficultyList(ImmutableList.of(AIDifficulty.EASY, AIDifficulty.HARD)),
                () -> TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.MEDIUM, TimeConstraints.NO_TIME), 0).get();
        List<MenuItem> items = source.getItems();
        // One item per listed difficulty, EASY and HARD, even though the default settings say
        // MEDIUM.
        assertEquals(2, items.size());
        // Running the second item starts HARD, the first entry in started.
        items.get(1).action.run();

        MenuKeyListener keys = new MenuKeyListener(new MenuGroupList(ImmutableList.of(new MenuGroup("Game",
                ImmutableList.of(MenuItem.createWithKey("New Game", 'N', items.get(0).action))))));
        // N alone must do nothing, because SYM is not down.
        keys.onKeyDown(Input.Keys.N);
        keys.onKeyDown(Input.Keys.SYM);
        // With SYM held, N runs the first item's action and starts EASY.
        keys.onKeyDown(Input.Keys.N);
        keys.onKeyUp(Input.Keys.SYM);
        // SYM is released, so this N is ignored, and started ends as HARD, EASY.
        keys.onKeyDown(Input.Keys.N);
        assertEquals(ImmutableList.of(AIDifficulty.HARD, AIDifficulty.EASY), started);
    }
}
