/*
 * A PreferenceStore for the board background theme, saved under "theme" and announced with
 * FlowEvent(2). listOptions chooses a BoardThemes list by the themeTier given at construction and
 * falls back to mainThemes for any other tier. applyValue sets the chosen item's background on the
 * current BoardParams and updates the shared SchemeHolder.
 */
package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import app.theme.SchemeHolder;
import app.theme.ThemeSpec;
import app.theme.ThemeSpecs;
import billing.PurchaseState;
import events.EventBus;
import events.FlowEvent;
import events.GameEvent;
import event.SchemeChangedEvent;
import events.SecondPlayerEvent;
import text.Strings;
import ui.view.BoardParams;
import cells.BoardCells;
import util.observable.ObservableValue;

import java.util.List;

public class ThemeMenu extends PreferenceStore {

    public final ThemeSpec themeTier;
    public final SchemeHolder selection;
    public final ThemeHolder theme;

    public ThemeMenu(
            ThemeSpec themeTier,
            ObservableValue<BoardParams> boardParams,
            SchemeHolder selection,
            EventBus<SecondPlayerEvent> secondPlayerEvents,
            PurchaseState purchaseState,
            EventBus<GameEvent> gameEvents,
            ThemeHolder theme,
            AnalyticsClient analyticsClient,
            PieceSetStore pieceSetStore) {
        super(boardParams, secondPlayerEvents, purchaseState, gameEvents, analyticsClient, pieceSetStore);
        this.themeTier = themeTier;
        this.selection = selection;
        this.theme = theme;
    }

    @Override
    public void applyValue(NamedItem item) {
        // Items passed in must be ThemeItems, or the cast throws ClassCastException.
        ThemeList.ThemeItem themeItem = (ThemeList.ThemeItem) item;
        ((BoardParams) boardParams.get()).setBackground(ThemeList.ThemeItem.backgroundFileName(themeItem, analyticsClient, pieceSetStore));
        SchemeHolder holder = selection;
        ThemeSpec tier = themeItem.tier;
        // Only notify when the selected scheme actually changes
        if (!BoardCells.equal(tier, holder.scheme)) {
            // The scheme is assigned before the dispatch, so listeners read the new value.
            holder.scheme = tier;
            holder.eventBus.dispatch(new SchemeChangedEvent());
        }
    }
    
    @Override
    public String prefKey() {
        return "theme";
    }

    @Override
    public String label() {
        // The label is the holder's name plus ".jpg", so "forest" gives "forest.jpg", without
        // ThemeItem's "background_" prefix.
        return Strings.join(new StringBuilder(), theme.name, ".jpg");
    }

    @Override
    public GameEvent createChangeEvent() {
        return new FlowEvent(2);
    }

    @Override
    public List<ThemeList.ThemeItem> listOptions() {
        ThemeSpec tier = themeTier;
        // Tiers map to lists as follows: VIBRANT to main, TONAL to chess, MONOCHROME to city,
        // NEUTRAL to painting, EXPRESSIVE to dark, and anything else to main.
        return (tier == ThemeSpecs.VIBRANT ? BoardThemes.mainThemes
                : tier == ThemeSpecs.TONAL ? BoardThemes.chessThemes
                : tier == ThemeSpecs.MONOCHROME ? BoardThemes.cityThemes
                : tier == ThemeSpecs.NEUTRAL ? BoardThemes.paintingThemes
                : tier == ThemeSpecs.EXPRESSIVE ? BoardThemes.darkThemes
                : BoardThemes.mainThemes).themes;
    }

    public static final class ThemeHolder {
        public final String name;
        public ThemeHolder(String name) {
            this.name = name;
        }
    }
}
