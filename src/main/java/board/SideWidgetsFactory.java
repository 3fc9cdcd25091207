package board;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import geometry.Cache;
import timer.TurnClock;
import util.observable.ObservableValue;

/** Builds the side widgets for the size of the screen group (GameBoardScreen: sideWidgetsFactory.create). */
public class SideWidgetsFactory {
    public final Label.LabelStyle style;
    public final ObservableValue<TurnClock> clock;

    public SideWidgetsFactory(Label.LabelStyle style, ObservableValue<TurnClock> clock) {
        this.style = style;
        this.clock = clock;
    }

    public SideWidgets create(Cache size) {
        return new SideWidgets(style, clock, size);
    }
}
