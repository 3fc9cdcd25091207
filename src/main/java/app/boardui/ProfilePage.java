/*
 * Builds the player profile screen as a table: a row of four buttons across the top, then rows for
 * name, level, experience and balance, and an expanding filler cell at the bottom. The constructor
 * creates the buttons and labels once and keeps them in fields. layout empties and refills the
 * table from those fields, so it can be rerun with a new cache width without recreating widgets.
 * The labels start with fixed text and the bar at 50 of 100.
 */
package app.boardui;

import app.action.DispatchTask;
import app.games.GameServiceView;
import app.platform.Platform;
import text.Strings;
import widgets.ButtonWidget;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import common.PageAction;
import controls.ButtonGroup;
import geometry.Cache;
import layout.LayoutUtil;
import scores.ScoreSource;
import ui.view.BoardParams;
import widgets.WidgetFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@AutoFactory
public class ProfilePage extends Screen {
    public final GameServiceView view;
    public final ScoreSource scoreSource;
    public final GameView gameView;
    public final MainMenu.ButtonConfig shareConfig;
    public final WidgetFactory uiBuilder;
    /**
     * Holds the four top buttons in display order; layout reads this list on every call.
     */
    public final List<Actor> actors;
    public final Label nameLabel;
    public final Label levelLabel;
    public final Label expLabel;
    public final ProgressBar expBar;
    public final Label balanceLabel;

    public ProfilePage(
            @Provided WidgetFactory uiBuilder,
            @Provided GameServiceView view,
            @Provided ScoreSource scoreSource,
            @Provided GameView gameView,
            @Provided Platform platform,
            @Provided MainMenu.ButtonConfig shareConfig,
            BoardParams controller,
            Cache cache) {
        this.view = view;
        this.scoreSource = scoreSource;
        this.gameView = gameView;
        this.shareConfig = shareConfig;

        ButtonWidget backButton = uiBuilder.createButton(Strings.get(2), new DispatchAction(controller, 7));
                backButton.state.highlighted = true;
        // uiBuilder must be set before layout runs at the end of this constructor, because layout
        // reads it.
        this.uiBuilder = uiBuilder;
        // Desktop gets the alternate button style with a DispatchTask; other platforms get a
        // normal button with a PageAction, both with the same label.
        ButtonWidget shareButton = platform.isDesktop()
                ? uiBuilder.createAltButton(Strings.get(11), new DispatchTask(this, 8))
                : uiBuilder.createButton(Strings.get(11), new PageAction(this, 9));
        ButtonWidget appsButton = uiBuilder.createButton(Strings.get(30), new MenuAction(controller, 2));
        // actors is handed in this order to the row builder and to ButtonGroup.equalize.
        actors = new ArrayList<>();
        actors.add(backButton);
        actors.add(shareButton);
        actors.add(appsButton);
        // PanelAction kind 2 calls returnToGame on the controller, so this fourth button leads
        // back to the game.
        actors.add(uiBuilder.createButton(Strings.get(4), new PanelAction(controller, 2)));

        nameLabel = uiBuilder.createLabel("You", uiBuilder.styles.titleStyle());
        levelLabel = uiBuilder.createLabel("Pupil", uiBuilder.styles.bodyStyle());
        expLabel = uiBuilder.createLabel("0/100", uiBuilder.styles.bodyStyle());
        // Range 0 to 100 with step 0.2, horizontal; the value 50 shows the bar half full, whatever
        // the "0/100" label text says.
        expBar = new ProgressBar(0, 100, 0.2f, false, uiBuilder.progressBarStyle);
        expBar.setValue(50);

        balanceLabel = uiBuilder.createLabel("0", uiBuilder.styles.bodyStyle());

        // The first layout runs here, so the page is filled as soon as it is built.
        layout(cache);
    }

    @Override
    public void layout(Cache cache) {
        // validate followed by clearChildren means each call starts from an empty table, so
        // repeated layouts do not stack duplicate rows.
        validate();
        clearChildren();

        float width = cache.width;
        Objects.requireNonNull(uiBuilder);
        // The buttons are placed in one row sized to the cache width, and equalize then runs on
        // the same list after the row is built.
        Table buttons = LayoutUtil.buildRow(width, 150, actors);
        ButtonGroup.equalize(actors, true);

        // The button row spans both columns at full width and is pinned to the top.
        add(buttons).prefWidth(width).top().colspan(2);

        row();
        add(nameLabel).colspan(2);
        row().padTop(50f);
        // Each caption cell is 300 wide with left padding 30, while the value beside it expands
        // and aligns left, so values start at the same x in every row.
        add(uiBuilder.createLabel("Level: ", uiBuilder.styles.bodyStyle())).prefWidth(300).padLeft(30f);
        add(levelLabel).expandX().align(Align.left);
        levelLabel.setAlignment(Align.left);

        row().padTop(30f);
        add(uiBuilder.createLabel("EXP: ", uiBuilder.styles.bodyStyle())).prefWidth(300).padLeft(30f);
        add(expLabel).expandX().align(Align.left);
        expLabel.setAlignment(Align.left);

        row().padTop(30f);
        // The bar spans both columns with a preferred size of 600 by 100.
        add(expBar).colspan(2).prefHeight(100).prefWidth(600);

        row().padTop(30f);
        add(uiBuilder.createLabel("Balance: ", uiBuilder.styles.bodyStyle())).prefWidth(300).padLeft(30f);
        add(balanceLabel).expandX().align(Align.left);
        balanceLabel.setAlignment(Align.left);

        row().padTop(30f);
        // An expanding empty actor takes the leftover height, which keeps the rows above packed
        // toward the top.
        add(new Actor()).colspan(2).expand().padBottom(50f);
    }

    @Override
    public boolean hasBackButton() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "Profile Page";
    }

    /**
     * Nothing is released or saved when the page is hidden.
     */
    @Override
    public void onHide() {

    }
}
