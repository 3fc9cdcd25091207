/*
 * Supplies the parts that PageLayouts.populate lays out, and populate treats a null title or
 * footer as absent.
 */
package app.boardui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

public interface SectionSource {
    Table getHeader();

    String getTitle();

    List<LabeledAction> getEntries();

    Table getFooter();
}
