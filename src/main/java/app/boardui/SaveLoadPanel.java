/*
 * Builds the save/load screen: a row with back and board buttons, a "Save Game" title, and a grid
 * of slot buttons (12 on desktop, 8 otherwise). Each button shows the description stored for its
 * slot, or "?", and runs SlotSaveLoadTask with its index. The task reads saveData, which is not
 * assigned here, together with this panel's storage, slotKey and slotText. layout rebuilds all
 * children from the cache size, so it can be called again after a resize.
 */
package app.boardui;

import app.games.SavedGameUpdate;
import app.platform.Platform;
import widgets.ButtonWidget;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import app.util.MessageFormatter;
import text.Strings;
import layout.LayoutUtil;
import locale.LocalizedText;
import storage.SlotStorage;
import ui.view.BoardParams;
import geometry.Cache;
import widget.ButtonCallback;
import widget.ButtonListener;
import widgets.WidgetFactory;

import java.util.Objects;

/**
 * Grid of save slots under the back and board buttons; each slot button runs SlotSaveLoadTask with its
 * own index.
 */
@AutoFactory
public class SaveLoadPanel extends Screen {
    
    public final ButtonWidget[] slots;
    public final Label titleLabel;
    public final Button backButton;
    public final Button boardButton;
    
    public final SlotStorage storage;
    public final WidgetFactory widgetFactory;
    public final LocalizedText localizer;
    
    public SavedGameUpdate saveData;

    public SaveLoadPanel(
            @Provided SlotStorage storage, 
            @Provided WidgetFactory widgetFactory,
            @Provided LocalizedText localizer, 
            @Provided Platform platform, 
            BoardParams params,
            Cache cache) {
        super();
        this.widgetFactory = widgetFactory;
        int slotCount = platform.isDesktop() ? 12 : 8;
        
        this.storage = storage;
        this.localizer = localizer;

        backButton = widgetFactory.createIconButton(Strings.byIndex(2), new DeferredAction(params, 2));
        boardButton = widgetFactory.createIconButton(Strings.byIndex(4), new DispatchAction(params, 8));

        titleLabel = widgetFactory.createLabel("Save Game", widgetFactory.text.getBigFont());

        // The slots array must be filled before layout, because layout places these buttons in
        // order.
        slots = new ButtonWidget[slotCount];
        for (int i = 0; i < slotCount; i++) {
            slots[i] = 
                widgetFactory.createTextButton(slotText(i), new SlotSaveLoadTask(this, i), 
                    new ButtonCallback(widgetFactory, 1), new ButtonListener(widgetFactory, 1), null);
        }

        layout(cache);
    }

    @Override
    public void layout(Cache cache) {
        validate();
        float w = cache.width;
        float h = cache.height;

        Objects.requireNonNull(widgetFactory);
        Table buttonsRow = LayoutUtil.buildRow(w, 150, backButton, boardButton);
        // Clearing first lets repeated layout calls replace the rows instead of appending a second
        // copy.
        clearChildren();
        add(buttonsRow).prefWidth(w).top();
        row();
        add(titleLabel);
        row();

        // The grid gets three quarters of the height: h = 1600 allows 1200.
        float gridAvailHeight = h * 3f / 4f;

        Table grid = new Table();
        int index = 0;
        ButtonWidget[] buttons = slots;
        int total = buttons.length;
        
        float cellSize = 380f;
        float cellGap = 30f;
        // Both fits use the same 380 cell and 30 gap. Only rows.count times columns.count slots
        // are placed, so any slots beyond that product are not added to the grid.
        LayoutUtil.GridFit columns = LayoutUtil.fitGrid(w, cellSize, cellGap);
        LayoutUtil.GridFit rows = LayoutUtil.fitGrid(gridAvailHeight, cellSize, cellGap);
        for (int i = 0; i < rows.count; i++) {
            int j = 0;
            // Cells fill row by row, taking slots in index order, until the row is full or the
            // slots run out.
            while (j < columns.count && index < total) {
                Cell cell = grid.add(buttons[index++]).prefSize(cellSize);
                j++;
                // j has already been incremented, so only the second and later cells in a row get
                // the left gap.
                if (j > 1) {
                    cell.padLeft(cellGap);
                }
            }
            grid.row().padTop(cellGap);
            // Once every slot is placed, the loop stops early rather than adding empty rows.
            if (index >= total) {
                break;
            }
        }
        add(grid).prefWidth(w).expand();
    }

    public final String slotText(int i) {
        String key = slotKey(i);
        Objects.requireNonNull(storage);
        String str = "";
        try {
            // A failed lookup is ignored, leaving the text empty.
            str = storage.preferences.getString(storage.keyFor(key));
        } catch (RuntimeException ignored) {
        }
        // An empty or unreadable description is shown as "?".
        return str.isEmpty() ? "?" : str;
    }

    public final String slotKey(int i) {
        // SlotSaveLoadTask uses the same key, so the label and the saved data refer to the same
        // storage entry.
        return MessageFormatter.format("Slot", i);
    }

    @Override
    public void onHide() {
        
    }
    
    @Override
    public boolean hasBackButton() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "Save/Load Game";
    }
}
