/*
 * White screen whose layout sizes it against its parent. Each axis combines the window's current
 * size under the fixed builder's rule with the parent's size under the relative builder's rule.
 * BoardCells.resize then applies the resolved width and height. Without a parent, layout only
 * validates and turns off fill-parent.
 */
package app.boardui;

import axis.AxisSize;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.auto.factory.AutoFactory;
import geometry.Cache;
import cells.BoardCells;
import sizing.BoardBuilder;
import ui.view.BoardParams;
import drawables.ColorUtil;

@AutoFactory public class DialogWindow
    extends Screen {
  public final BoardParams boardParams;

  public DialogWindow(
    BoardParams boardParams,
    Cache worldsize
  ) {
    this.boardParams = boardParams;
    setBackground(ColorUtil
      .colorDrawable(Color.WHITE));

    // The new window has not been added to any parent yet, so this call takes the no-parent path
    // and does not resize.
    layout(worldsize);
  }

  @Override
  public boolean hasBackButton() {
    return false;
  }

  @Override
  public void onHide() {}

  @Override
  public String getScreenName() {
    return "DialogWindow";
  }

  @Override
  public void layout(Cache worldSize) {
    validate();
    // Turned off so that filling the parent doesn't override the explicit resize below.
    setFillParent(false);

    Actor parent = getParent();
    if (parent != null) {
      float myWidth = getWidth();
      float myHeight = getHeight();
      BoardBuilder fixed =
        BoardBuilder.fixed();
      float parentWidth =
        parent.getWidth();
      float parentHeight =
        parent.getHeight();
      BoardBuilder relative =
        BoardBuilder.relative();
      AxisSize width = new AxisSize(
        myWidth,
        fixed
          .horizontal,
        parentWidth,
        relative
          .horizontal
      );

      AxisSize height =
        new AxisSize(
          myHeight,
          fixed
            .vertical,
          parentHeight,
          relative
            .vertical
        );
      BoardCells.resize(
        this,
        width.resolve(),
        height.resolve()
      );
    }
  }
}
