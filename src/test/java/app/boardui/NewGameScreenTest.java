package app.boardui;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.Stage;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import text.Strings;
import widgets.WidgetFactory;

@RunWith(RobolectricTestRunner.class)
public class NewGameScreenTest {

    @Test
    public void entriesOpenTheSetupScreensAndHeaderGoesBack() {
        ScreenTestSupport.start();
        WidgetFactory widgets = ScreenTestSupport.widgets();
        SetupDependencies deps = new SetupDependencies(() -> widgets.text, () -> widgets);
        List<String> calls = ScreenTestSupport.calls();
        NewGameScreen screen = new NewGameScreen(deps.stringsProvider.get(), deps.widgetsProvider.get(),
                ScreenTestSupport.recorder(calls), ScreenTestSupport.SIZE);
        Stage stage = ScreenTestSupport.stage(screen);

        ScreenTestSupport.click(stage, ScreenTestSupport.button(screen, "One Player"));
        ScreenTestSupport.click(stage, ScreenTestSupport.button(screen, "Two Player"));
        ScreenTestSupport.click(stage, ScreenTestSupport.button(screen, Strings.get(2)));
        ScreenTestSupport.click(stage, ScreenTestSupport.button(screen, Strings.get(4)));
        assertEquals(Arrays.asList("showOnePlayerSettings", "showTwoPlayerSettings", "closeScreen", "returnToGame"), calls);
    }
}
