/*
 * Holds an ordered set of background themes. Each ThemeItem pairs a name with a ThemeSpec and an
 * order index, and builds a background image file name from the name.
 */
package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import app.theme.ThemeSpec;
import text.Strings;

import java.util.List;

public class ThemeList {
    public final List<ThemeList.ThemeItem> themes;

    public ThemeList(List<ThemeList.ThemeItem> themes) {
        this.themes = themes;
    }

    public static class ThemeItem implements NamedItem {
        
        public final String name;
        public final ThemeSpec tier;
        public final int order;

        public ThemeItem(String name, ThemeSpec tier, int order) {
            this.name = name;
            this.tier = tier;
            this.order = order;
        }

        public static final String backgroundFileName(ThemeList.ThemeItem themeItem, AnalyticsClient analyticsClient, PieceSetStore pieceSetStore) {
            // An empty name means the default image. The "_tv" variant is used only when the
            // piece-set store is enabled and analytics is active.
            if (themeItem.name.isEmpty()) {
                return pieceSetStore.isEnabled() && analyticsClient.isActive() ? "background_tv.jpg" : "background.jpg";
            }
            // The name "ocean" gives "background_ocean.jpg".
            return Strings.join(new StringBuilder("background_"), themeItem.name, ".jpg");
        }

        @Override
        public String getLabel() {
            // The same rule as backgroundFileName, but an empty name always gives
            // "background.jpg".
            return name.isEmpty() ? "background.jpg" : Strings.join(new StringBuilder("background_"), name, ".jpg");
        }

        @Override
        public int getIndex() {
            return order;
        }
    }
}
