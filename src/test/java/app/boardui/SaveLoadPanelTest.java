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
import widgets.WidgetFactory;

@RunWith(RobolectricTestRunner.class)
public class SaveLoadPanelTest {

    /** Jobs 24/25: a save to slot 1 labels it and a load from it hands the bytes back; an empty slot loads nothing. */
    @Test
    public void savesToASlotAndLoadsOnlyFromAnOccupiedOne() {
        ScreenTestSupport.start();
        WidgetFactory widgets = ScreenTestSupport.widgets();
        SlotStorage storage = new SlotStorage(Gdx.app.getPreferences("slots"),
                Gdx.files.local("build-test-slots"), new LogConfig());
        // Built as GameBoardScreen builds it, from the save/load bundle.
        MainMenuFactory f = (MainMenuFactory) new MainMenuFactoryProvider(() -> storage, () -> widgets, () -> widgets.text, () -> Platform.GOOGLE).get();
        SaveLoadPanel panel = new SaveLoadPanel(f.sessionProvider.get(), f.buttonFactoryProvider.get(), f.stringsProvider.get(),
                f.platformProvider.get(), ScreenTestSupport.recorder(ScreenTestSupport.calls()), ScreenTestSupport.SIZE);
        Stage stage = ScreenTestSupport.stage(panel);
        List<String> done = new ArrayList<>();
        List<SnapshotData> loaded = new ArrayList<>();
        try {
            panel.saveData = new SavedGameUpdate(new SnapshotData("Medium (board)", new byte[] {4, 2}, null),
                    () -> done.add("saved"), null, false);
            ScreenTestSupport.click(stage, panel.slots[1]);
            assertEquals("Medium (board)", panel.slots[1].getText().toString());
            assertEquals(List.of("saved"), done);

            panel.saveData = new SavedGameUpdate(null, null, loaded::add, true);
            ScreenTestSupport.click(stage, panel.slots[2]);
            assertEquals(0, loaded.size());
            ScreenTestSupport.click(stage, panel.slots[1]);
            assertArrayEquals(new byte[] {4, 2}, loaded.get(0).bytes);
            assertEquals("Medium (board)", loaded.get(0).description);
        } finally {
            Gdx.files.local("build-test-slots").deleteDirectory();
        }
    }
}
