/*
 * Shows a top row of icon buttons, an icon label, a fixed "Leaderboard" title and a scrollable
 * table. The top row always holds the back and board buttons. The refresh button sits between them
 * only if statsSource reports a signed-in player at construction, since rowActors is built once
 * and reused by every layout.
 */
package app.boardui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;

import app.action.DispatchTask;
import widgets.ButtonWidget;
import geometry.Cache;
import layout.LayoutUtil;
import text.Strings;
import app.games.GameServiceView;
import ui.view.BoardParams;
import widgets.WidgetFactory;

/**
 * Provides an interface for viewing a collection of player rankings.
 */
@AutoFactory
public class LeaderboardScreen extends Screen {
    public final GameServiceView statsSource;
    /**
     * Built even when not signed in, but in that case never added to rowActors.
     */
    public final ButtonWidget refreshButton;
    public final Table table;
    /** The leaderboard shown, once its rows have arrived. */
    public LeaderboardData data;
    public final WidgetFactory widgets;
    /**
     * The order of this list is the left-to-right order of the top row.
     */
    public List<Actor> rowActors;
    public EntryList entries;
    public final BoardParams controller;
    public final Label title;

    public LeaderboardScreen(
            @Provided WidgetFactory widgets,
            @Provided GameServiceView statsSource,
            BoardParams dispatcher,
            Cache cache) {
        this.widgets = widgets;
        this.statsSource = statsSource;
        this.controller = dispatcher;
        ButtonWidget backButton = widgets.iconButton(
                Strings.get(2), () -> dispatcher.closeScreen()
        );
        backButton.icon.flipped = true;
        refreshButton = widgets.iconButton(
                Strings.get(32), new DispatchTask(this, 4)
        );
        this.rowActors = new ArrayList<>();
        rowActors.add(backButton);

        // The refresh button is only offered while signed in
        if (statsSource.isSignedIn()) {
            rowActors.add(refreshButton);
        }
        final ButtonWidget boardButton = widgets.iconButton(
                Strings.get(4), new ScreenAction(dispatcher, 0)
        );
        rowActors.add(boardButton);
        this.title = widgets.styledLabel("Leaderboard", widgets.styles.headerStyle());
        // Created before layout runs, because layout wraps it in a scroll pane.
        this.table = new Table();
        layout(cache);
    }

    @Override
    public boolean hasBackButton() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "Leaderboard";
    }

    @Override
    public void layout(Cache resolution) {
        validate();
        clearChildren();
        float windowWidth = resolution.width;
        add(LayoutUtil.buildRow(windowWidth, 150, rowActors))
                .prefWidth(windowWidth).top();
        row();
        add(widgets.iconLabel(Strings.get(1)));
        row();
        add(title);
        row().padTop(50.0f);
        add(widgets.scrollPane(table))
                .expand().padBottom(50);
    }

    @Override
    public void onHide() {

    }
}
