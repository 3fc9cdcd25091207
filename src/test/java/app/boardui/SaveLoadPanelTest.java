package app.boardui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.games.SavedGameUpdate;
import app.games.SnapshotData;
import app.platform.Platform;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.util.ArrayList;
import java.util.List;
import logging.LogConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import storage.SlotStorage;
import text.Strings;
import widgets.WidgetFactory;

@RunWith(RobolectricTestRunner.class)
public class SaveLoadPanelTest {

    @Test
    public void slotSavesTheGameUnderItsLabelAndLoadsItBack() {
        ScreenTestSupport.start();
        WidgetFactory widgets = ScreenTestSupport.widgets();
        MainMenuFactory factory = new MainMenuFactory(() -> new SlotStorage(Gdx.app.getPreferences("slots"), new LogConfig()),
                () -> widgets, () -> widgets.text, () -> Platform.GOOGLE);
        List<String> calls = ScreenTestSupport.calls();
        SaveLoadPanel panel = new SaveLoadPanel(factory.sessionProvider.get(), factory.buttonFactoryProvider.get(),
                factory.stringsProvider.get(), factory.platformProvider.get(), ScreenTestSupport.recorder(calls),
                ScreenTestSupport.SIZE);
        Stage stage = ScreenTestSupport.stage(panel);
        assertEquals(8, panel.slots.length);

        int[] done = {0};
        panel.saveData = new SavedGameUpdate(new SnapshotData("Medium (board)", new byte[] {1, 2, 3}, null),
                () -> done[0]++, null, false);
        ScreenTestSupport.click(stage, panel.slots[2]);
        assertEquals("Medium (board)", panel.slots[2].getText().toString());
        assertEquals("?", panel.slotText(3));

        List<SnapshotData> loaded = new ArrayList<>();
        panel.saveData = new SavedGameUpdate(null, null, loaded::add, true);
        ScreenTestSupport.click(stage, panel.slots[2]);
        assertArrayEquals(new byte[] {1, 2, 3}, loaded.get(0).bytes);
        assertEquals(1, done[0]);

        ScreenTestSupport.click(stage, ScreenTestSupport.button(panel, Strings.get(2)));
        assertEquals(List.of("closeScreen"), calls);
    }
}
