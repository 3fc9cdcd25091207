/*
 * Offers two translated entries, One Player and Two Player, that open the matching settings
 * screens through the controller. The screen acts as its own SectionSource: both the constructor
 * and layout hand it to PageLayouts.populate as target and source. Before that, they store the
 * current width in menuWidth, which getHeader reads.
 */
package app.boardui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.collect.ImmutableList;

import java.util.List;

import geometry.Cache;
import locale.LocalizedText;
import ui.view.BoardParams;
import widgets.WidgetFactory;

/**
 * Lets the user choose between starting a one player and a two player game.
 */
@AutoFactory
public class NewGameScreen extends Screen implements SectionSource {
    public final LocalizedText strings;
    public final WidgetFactory widgets;
    public final BoardParams controller;
    /**
     * Width of the last populate call. getHeader builds the header with it.
     */
    public float menuWidth;

    public NewGameScreen(
            @Provided LocalizedText strings,
            @Provided WidgetFactory widgets,
            BoardParams controller,
            Cache resolution) {
        this.strings = strings;
        this.widgets = widgets;
        this.controller = controller;
        validate();
        // Set before populate, so getHeader sees the current width rather than the default 0.
        menuWidth = resolution.width;
        PageLayouts.populate(this, this, menuWidth, widgets);
    }


    @Override
    public boolean hasBackButton() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "New Game";
    }

    @Override
    public Table getHeader() {
        return PageLayouts.buildHeader(widgets, controller, menuWidth);
    }

    @Override
    public String getTitle() {
        return strings.translate("board_common", "New Game");
    }

    /**
     * Each call builds a new immutable list with freshly translated labels, One Player first.
     */
    @Override
    public List<LabeledAction> getEntries() {
        return ImmutableList.of(
                new LabeledAction(
                        strings.translate("board_common", "One Player"),
                        controller::showOnePlayerSettings
                ),
                new LabeledAction(
                        strings.translate("board_common", "Two Player"),
                        controller::showTwoPlayerSettings
                )
        );

    }

    @Override
    public void onHide() {
    }

    @Override
    public void layout(Cache resolution) {
        validate();
        menuWidth = resolution.width;
        PageLayouts.populate(this, this, menuWidth, widgets);
    }

    /**
     * Returns null rather than a table.
     */
    @Override
    public Table getFooter() {
        return null;
    }
}
