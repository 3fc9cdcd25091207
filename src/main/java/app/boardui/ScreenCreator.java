package app.boardui;

import geometry.Size;
import ui.view.BoardParams;

public interface ScreenCreator {
    BaseMenu create(
            BoardParams controller,
            Size resolution);
}
