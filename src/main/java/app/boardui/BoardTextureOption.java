/*
 * Preference option for the board texture. It stores its value under the key "boardTexture",
 * offers the items held by the injected ItemListHolder and takes its label from TextureConfig. It
 * passes the shared dependencies straight to PreferenceStore and creates no change event.
 */
package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import ui.view.BoardParams;
import billing.PurchaseState;
import events.EventBus;
import events.GameEvent;
import events.SecondPlayerEvent;
import util.observable.ObservableValue;
import texture.TextureConfig;

import java.util.List;

public class BoardTextureOption extends PreferenceStore<ItemListHolder.EmptyItem> {

    public final ItemListHolder textures;
    public final TextureConfig textureConfig;

    public BoardTextureOption(ObservableValue<BoardParams> boardParams, EventBus<SecondPlayerEvent> secondPlayerEventsBus, PurchaseState configSource, EventBus<GameEvent> gameEvents, AnalyticsClient analyticsClient, PieceSetStore pieceSetStore,
                              ItemListHolder textures, TextureConfig textureConfig) {
        super(boardParams, secondPlayerEventsBus, configSource, gameEvents, analyticsClient, pieceSetStore);
        this.textures = textures;
        this.textureConfig = textureConfig;
    }

    @Override
    public String prefKey() {
        return "boardTexture";
    }

    @Override
    public void applyValue(ItemListHolder.EmptyItem item) {
        // Every selection redraws the current board, whichever item was picked.
        boardParams.get().refreshView();
    }

    @Override
    public List<ItemListHolder.EmptyItem> listOptions() {
        // The holder's list is returned as is, not copied.
        return textures.items;
    }

    @Override
    public String label() {
        return textureConfig.label;
    }

    @Override
    public GameEvent createChangeEvent() {
        // No change event is built for texture selections, so callers receive null.
        return null;
    }
}
