/*
 * Lists up to 48 items from loadItems in a scroll pane. Each row holds the item's image, its index
 * shown as a count, and an action button whose text depends on whether the wallet GameView
 * contains the item's label. Above the list sit a back button, an icon label and a title showing
 * the wallet count. layout rebuilds rows, items and the list table together, so the row at
 * position i always belongs to items.get(i). refresh relies on that to update the title and button
 * texts without rebuilding. Subclasses supply the items, image keys, image size and selection
 * handling.
 */
package app.boardui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;

import java.util.ArrayList;
import java.util.List;

import app.action.PieceTypeFilter;
import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import app.component.ActionRunnable;
import app.dispatch.ItemCallback;
import app.dispatch.MultiCallback;
import app.assets.AssetLoader;
import events.EventBus;
import events.GameEvent;
import bus.TypeListener;
import widgets.ButtonWidget;
import geometry.Cache;
import layout.LayoutUtil;
import text.Strings;
import ui.view.BoardParams;
import util.observable.ObservableValue;
import widget.ButtonCallback;
import widget.ButtonListener;
import widgets.WidgetFactory;

/**
 * Shows a scrollable list of items, each with its image, its number and a button whose
 * text tells whether the item is contained in the {@link GameView}.
 *
 * @param <T> the type of the listed items
 */
public abstract class ItemListScreen<T extends NamedItem> extends Screen {
    public final List<Actor> topBarActors;
    public final BoardParams controller;
    public final AnalyticsClient analyticsClient;
    public final List<T> items;
    public final PieceSetStore pieceSetStore;
    public final Table listTable;
    public final WidgetFactory widgets;
    public final Label titleLabel;
    /**
     * Kept index-aligned with items: layout clears both together and adds to both in the same loop
     * iteration.
     */
    public final List<ButtonWidget> rows;
    public final ScrollPane scrollPane;
    public final GameView wallet;
    public final EventBus<GameEvent> eventBus;

    /**
     * Starts both the row loop in refresh and the item counter in layout.
     */
    public static final int FIRST_INDEX = 0;

    public ItemListScreen(WidgetFactory widgets,
                          EventBus<GameEvent> eventBus,
                          GameView wallet,
                          AnalyticsClient analyticsClient,
                          PieceSetStore pieceSetStore,
                          BoardParams controller) {
        this.widgets = widgets;
        this.eventBus = eventBus;
        this.controller = controller;
        this.wallet = wallet;
        this.analyticsClient = analyticsClient;
        this.pieceSetStore = pieceSetStore;
        this.rows = new ArrayList<>();
        ButtonWidget backButton = widgets.iconButton(
                Strings.get(2), controller::closeScreen
        );
        backButton.icon.flipped = true;
        this.topBarActors = new ArrayList<>();
        this.topBarActors.add(backButton);
        // Built from the wallet count at construction and updated again by each refresh.
        this.titleLabel = widgets.valueLabel(
                formatCount(wallet.getCount())
        );
        this.listTable = new Table();
        // The scroll pane wraps listTable once. layout refills listTable in place, so the same
        // pane shows the new rows.
        this.scrollPane = widgets.scrollPane(ItemListScreen.this.listTable);
        this.items = new ArrayList<>();
        // Subscribed once: the balance shown in the title follows the coin balance however often the screen is laid out.
        eventBus.subscribe(new TypeListener(PieceTypeFilter.COIN_BALANCE_CHANGED, new MultiCallback(this, 5)));
    }


    public abstract void onItemSelected(T item);


    /**
     * Appends one fixed character to the decimal count, so 120 becomes "120" followed by that
     * character. It formats both the wallet title and each item's index.
     */
    public final String formatCount(int count) {
        return count + "\u8353";
    }


    /**
     * Picks one of two fixed strings by whether the wallet contains the item's label. The button
     * text therefore changes only when the wallet's contents change and refresh runs.
     */
    public final String statusText(T item) {
        return wallet.contains(item.getLabel()) ?
                Strings.get(33) : Strings.get(35);
    }

    /**
     * Each call builds a new icon button that returns to the game.
     */
    public ButtonWidget createActionButton() {
        return widgets.iconButton(
                Strings.get(4), controller::returnToGame);
    }


    /**
     * The loop is bounded by the smaller of items and rows, so a call with lists of unequal size
     * never indexes past either one.
     */
    public void refresh() {
        titleLabel.setText(formatCount(wallet.getCount()));
        for (int i = FIRST_INDEX; i < Math.min(items.size(), rows.size()); i++) {
            rows.get(i).setText(statusText(items.get(i)));
        }

    }


    public abstract String getItemImageKey(T item);

    public abstract Cache getItemSize();

    public abstract List<T> loadItems();

    @Override
    public void layout(Cache resolution) {
        validate();
        clearChildren();
        float windowWidth = resolution.width;
        float buttonSize = 150;
        add(LayoutUtil.buildRow(windowWidth, buttonSize, topBarActors))
                .prefWidth(windowWidth).top();
        row();
        add(widgets.iconLabel(Strings.get(43)));
        row();

        add(titleLabel);
        row().padTop(50.0f);
        add(scrollPane)
                .expand().padBottom(50);
        List<T> options = loadItems();
        // All three clears happen before the loop. Without them, old rows would stay in listTable
        // and rows would drift out of step with items.
        this.listTable.clearChildren();
        this.rows.clear();
        this.items.clear();
        int numShown = FIRST_INDEX;
        for (T item : options) {
            // The counter is raised before the check, so items 1 through 48 are kept, and the 49th
            // raises it to 49 and ends the loop.
            numShown++;
            // Only the first 48 items are listed
            if (numShown > 48) {
                break;
            }
            items.add(item);
            // The texture is fetched through AssetLoader with the subclass's image key on every
            // layout.
            Image image = new Image(AssetLoader.load(
                    widgets.assetManager, widgets.assetRoot, getItemImageKey(item), Texture.class));
            image.setScaling(Scaling.fill);
            // getItemSize is asked once per item, and each image is sized to whatever it returns.
            Cache itemSize = getItemSize();
            listTable.add(image)
                    .prefWidth(itemSize.width).prefHeight(itemSize.height).
                    padRight(50);
            Label title = widgets.valueLabel(
                    formatCount(item.getIndex())
            );
            listTable.add(title).minWidth(300);
            // The button's callbacks are built before the button exists, so they receive this
            // empty buttonRef, which is filled with the button right after creation.
            ObservableValue buttonRef = new ObservableValue<>();
            ButtonWidget toggle = widgets.actionButton(
                    statusText(item),
                    new ActionRunnable(this, buttonRef, item, 2),
                    new ButtonCallback(widgets, 2),
                    new ButtonListener(widgets, 1),
                    new ItemCallback(this, buttonRef, 3));
            buttonRef.set(toggle);
            this.rows.add(toggle);

            listTable.add(toggle)
                    .prefWidth(buttonSize)
                    .prefHeight(buttonSize)
            ;
            (listTable.row()).padTop(70.0f);
        }
    }

    /**
     * This screen puts its own back button in topBarActors.
     */
    @Override
    public boolean hasBackButton() {
        return false;
    }

    @Override
    public void onHide() {
    }
}
