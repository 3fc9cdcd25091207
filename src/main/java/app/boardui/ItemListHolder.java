/*
 * Wraps a list of EmptyItem entries, kept exactly as given. Each EmptyItem reports a null label
 * and index 0.
 */
package app.boardui;

import java.util.List;

public class ItemListHolder {
    public final List<EmptyItem> items;

    public ItemListHolder(List<EmptyItem> items) {
        this.items = items;
    }

    public static class EmptyItem implements NamedItem {

        @Override
        public String getLabel() {
            return null;
        }

        @Override
        public int getIndex() {
            return 0;
        }
    }
}
