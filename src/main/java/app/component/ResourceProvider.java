/*
 * Serves one of four fixed values chosen by id, each created fresh on every get() after the module
 * is checked for null. No wrapped provider is used. The values are a holder for an empty item
 * list, an image spec for the default board file, a holder around the module itself, and a scale
 * of 1.0.
 */
package app.component;

import com.google.common.collect.ImmutableList;
import images.ImageSpec;
import javax.inject.Provider;
import app.boardui.ItemListHolder;
import sizing.Scale;

import java.util.Objects;

/**
 * Hands out the {@link GameModule} binding selected by {@code id}.
 */
public final class ResourceProvider implements Provider {

    private static final String DEFAULT_BOARD = "ChessBoard.png";

    public final int id;
    public final GameModule module;

    public ResourceProvider(GameModule module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    Objects.requireNonNull(this.module);
                    ImmutableList<ItemListHolder.EmptyItem> items = ImmutableList.of();
                    return new ItemListHolder(items);
                }
            case 1:
                {
                    Objects.requireNonNull(this.module);
                    // Only the file name is set; the other two reference arguments are null and
                    // the flag is false.
                    return new ImageSpec(null, DEFAULT_BOARD, null, false);
                }
            case 2:
                {
                    GameModule gameModule = this.module;
                    Objects.requireNonNull(gameModule);
                    return new GameModuleHolder(gameModule);
                }
            default:
                {
                    Objects.requireNonNull(this.module);
                    return new Scale(1.0F);
                }
        }
    }
}
