/*
 * Builds a settings page for a two-player board game: a top row with back and board buttons, a
 * title, a Play row, then one captioned drop-down for each option group the subclass enables. Each
 * option group is an OptionSource whose values and labels are parallel arrays, so drop-down index
 * i always stands for values[i]. indexOf and itemAt convert between index and value in either
 * direction. Subclasses answer the has* questions and getTitle, read the boxes back in
 * buildSettings, and push stored settings into them. Board size and scoring groups exist only in
 * the WEIQI license mode.
 */
package app.boardui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.settings.WeiqiDimension;
import com.rensalix.serializable.settings.WeiqiRuleConfig;
import com.rensalix.serializable.side.GameSide;

import app.action.TypeFilter;
import com.google.common.base.Objects;
import app.di.Holder;
import app.dispatch.ItemCallback;
import app.dispatch.TaskRunnable;
import events.FilteredListener;
import control.SelectWidget;
import app.license.LicenseInfo;
import geometry.Cache;
import layout.LayoutUtil;
import locale.LocalizedText;
import menu.MenuRows;
import prefs.SideNames;
import text.Strings;
import ui.view.BoardParams;
import widgets.WidgetFactory;

/**
 * An abstract class which provides an interface for screens that have a list of fundamental
 * two-player settings, such as the side the player wishes to be assigned to.
 */
public abstract class BoardGameSetupScreen extends SettingsPage {

    /**
     * The license mode decides, through isCustomRules, whether the board size and scoring groups
     * and their boxes exist.
     */
    public final LicenseInfo gameMode;
    public final WidgetFactory widgets;
    public final TimeOptions timerOptions;
    public final DifficultyOptions difficultyOptions;
    /**
     * Supplies closeScreen and returnToGame to the two top buttons.
     */
    public final BoardParams controller;
    public final SideOptions sideOptions;
    public final Button backButton;
    public final Button boardButton;
    public final BoardSizeOptions boardSizeOptions;
    public final ScoringOptions scoringOptions;
    public final LocalizedText strings;

    // UI components that depend on the specific fields of settings
    public SelectBox<String> sideBox, difficultyBox, timerBox, boardSizeBox, scoringBox;
    /**
     * Width from the most recent layout. It is the preferred width of the top row and of each
     * option row.
     */
    public float contentWidth;

    /**
     * gameMode, strings and widgets are assigned and the option groups created before layout(size)
     * runs, because layout calls isCustomRules, getTitle and createOptionBox, which read them. The
     * has* methods are subclass overrides called here, during super construction, so they cannot
     * depend on subclass fields. The OnePlayerScreen versions return constants.
     */
    public BoardGameSetupScreen(LocalizedText strings,
                                WidgetFactory factory, SideNames preferences,
                                LicenseInfo mode, BoardParams controller,
                                Cache size) {
        this.gameMode = mode;
        this.controller = controller;
        this.strings = strings;
        this.widgets = factory;
        this.backButton = factory.iconButton(Strings.get(2), controller::closeScreen);
        this.boardButton = factory.iconButton(Strings.get(4), controller::returnToGame);
        // A group object is created only when its option is enabled, matching the null boxes that
        // layout produces. For example, a non-WEIQI mode leaves boardSizeOptions and
        // scoringOptions null.
        sideOptions = hasSideOption() ? new SideOptions(preferences) : null;
        difficultyOptions = hasDifficulty() ? new DifficultyOptions() : null;
        timerOptions = hasTimerOption() ? new TimeOptions() : null;
        boardSizeOptions = isCustomRules() ? new BoardSizeOptions() : null;
        scoringOptions = isCustomRules() ? new ScoringOptions() : null;
        layout(size);
    }

    /**
     * Determines the title shown at the top of the screen, right below the {@code boardButton} and
     * the {@code backButton}.
     */
    public abstract String getTitle();

    /**
     * Implementations turn the current box selections back into values through itemAt.
     */
    public abstract TwoPlayerBoardGameSettings buildSettings();

    public abstract boolean hasDifficulty();

    public abstract boolean hasSideOption();

    public abstract boolean hasTimerOption();

    /**
     * Clears and rebuilds the whole table for the given width. Every call recreates the select
     * boxes, and each one returns to its group's default. Stored choices must therefore be pushed
     * back afterwards, as OnePlayerScreen.applySettings and selectBoardSize do.
     */
    @Override
    public void layout(Cache size) {
        validate();
        clearChildren();
        contentWidth = size.width;
        // region Build the button selection
        add(LayoutUtil.buildRow(contentWidth, 150, backButton, boardButton)).
                prefWidth(contentWidth)
                .expand().top();
        // endregion Build the button selection
        // region Build the game metadata title
        this.row();
        add(widgets.styledLabel(getTitle(), widgets.styles.titleStyle()));
        // endregion Build the game metadata title

        this.row().padTop(120.0f);
        MenuRows.addRow(
                this, strings.translate("board_common", "Play"),
                widgets, new TaskRunnable(this, 7), false
        );
        this.row().padTop(100.0f);
        // The call order here is the on-screen order, because each createOptionBox call appends
        // its own row to this table: side, difficulty, timer, board size, scoring.
        sideBox = hasSideOption() ? createOptionBox(sideOptions) : null;
        difficultyBox = hasDifficulty() ? createOptionBox(difficultyOptions) : null;
        timerBox = hasTimerOption() ? createOptionBox(timerOptions) : null;
        boardSizeBox = isCustomRules() ? createOptionBox(boardSizeOptions) : null;
        scoringBox = isCustomRules() ? createOptionBox(scoringOptions) : null;
        this.row().padTop(200.0f);
        // An empty expanding actor after a 200 padding takes up the leftover space below the
        // option rows.
        add(new Actor()).expand();
    }

    /**
     * Translates each label key from the board_common table and fills a new select box with the
     * results in array order. It then wraps the box with its translated caption in a two-cell row
     * appended to this table, and selects the group's default. For example, DifficultyOptions has
     * MEDIUM at index 2, so its box opens on the translated "Medium".
     */
    public final <T> SelectBox<String> createOptionBox(OptionSource<T> options) {
        String[] labels = options.getLabels();
        String[] translatedLabels = new String[labels.length];
        for (int i = 0; i < labels.length; i++) {
            String key = labels[i];
            translatedLabels[i] = strings.translate("board_common", key);
        }
        SelectBox<String> selectBox = new SelectWidget<>(
                new SelectBox.SelectBoxStyle(widgets.selectBoxStyle), widgets.styles);
        selectBox.setItems(translatedLabels);
        Holder holder = widgets.holders.create(selectBox);
        // Each call subscribes one more REFRESH_VIEW listener tied to this box's holder. Because
        // layout rebuilds the boxes, every layout adds a new subscription for each visible box.
        widgets.eventBus.subscribe(
                new FilteredListener(TypeFilter.REFRESH_VIEW, new ItemCallback(widgets, holder, 5)));
        final Label gameModeHeader = widgets.label(
                strings.translate("board_common", options.getCaption())
        );
        gameModeHeader.setAlignment(Align.right);
        final Table boardSizeTable = new Table();
        // The right-aligned caption sits in a 300-wide cell beside the 550-wide box, so captions
        // of different lengths line up against their boxes.
        boardSizeTable.add(gameModeHeader)
                .width(300).padLeft(100).padRight(20);
        boardSizeTable.add(selectBox)
                .width(550).padRight(100).height(130);
        add(boardSizeTable).prefWidth(contentWidth);
        this.row().padTop(20.0f);
        // The selection is set last, after the items exist. If getDefault is not among getValues,
        // indexOf yields -1 and that value is passed on unchanged.
        selectBox.setSelectedIndex(indexOf(options, options.getDefault()));
        return selectBox;
    }

    /**
     * Linear search using Guava's Objects.equal, so a null element matches a null entry without
     * throwing. Returns the first matching position, or -1 when nothing matches. For example,
     * indexOf(new TimeOptions(), TIME_15) returns 2.
     */
    public static <T> int indexOf(OptionSource<T> options, T element) {
        final T[] values = options.getValues();
        for (int i = 0; i < values.length; i++) {
            if (Objects.equal(element, values[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The inverse of indexOf through the same values array. An index outside 0 to length-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static <T> T itemAt(OptionSource<T> options, int indexInSelectBox) {
        return options.getValues()[indexInSelectBox];
    }

    /**
     * getValues and getLabels must have the same length and order, since box index i shows
     * labels[i] and means values[i]. getCaption and the labels are translation keys, and
     * getDefault should be one of the values.
     */
    public interface OptionSource<T> {
        T[] getValues();

        String[] getLabels();

        String getCaption();

        T getDefault();
    }

    /**
     * Only the WEIQI mode enables custom rules. The comparison is by reference.
     */
    public final boolean isCustomRules() {
        return this.gameMode == LicenseInfo.WEIQI;
    }

    /**
     * Modifies the board size UI to match the board size stored in the input settings.
     */
    public final void selectBoardSize(TwoPlayerBoardGameSettings settings) {
        // The early return keeps the null boardSizeBox of non-WEIQI modes from being used.
        if (!isCustomRules()) {
            return;
        }
        // Parses the settings' custom settings string into a rule config. A null config leaves the
        // box untouched, as does a dimension that fromDimension does not map. If the dimension
        // maps to DIMENSION_19, index 3 is selected.
        WeiqiRuleConfig rules = isCustomRules() ?
                WeiqiRuleConfig.fromCustomSettingsString(settings.getCustomSettings()) : null;
        if (rules != null) {
            final WeiqiDimension size = WeiqiDimension.fromDimension(rules.getDimension());
            if (size != null) {
                boardSizeBox.setSelectedIndex(indexOf(boardSizeOptions, size));
            }
        }
    }

    /**
     * Two sides in fixed order. The default FIRST is index 0.
     */
    public static class SideOptions implements OptionSource<GameSide> {

        public static final GameSide[] sides = new GameSide[]{
                GameSide.FIRST,
                GameSide.SECOND
        };

        /**
         * A static label cache shared by all SideOptions instances. The first constructor call
         * fills it from the preferences it receives, and later instances keep those names even
         * when given other preferences. These names still pass through translate in
         * createOptionBox like any other key.
         */
        public static String[] labels;

        public SideOptions(SideNames preferences) {
            // The side names are only looked up once
            if (labels == null) {
                labels = new String[]{
                        preferences.getSideName(GameSide.FIRST),
                        preferences.getSideName(GameSide.SECOND),
                };
            }
        }

        @Override
        public GameSide[] getValues() {
            return sides;
        }

        @Override
        public String[] getLabels() {
            return labels;
        }

        @Override
        public GameSide getDefault() {
            return GameSide.FIRST;
        }

        @Override
        public String getCaption() {
            return "Your Side";
        }
    }

    /**
     * Five levels from easiest to hardest. The default MEDIUM is index 2.
     */
    public static class DifficultyOptions implements OptionSource<AIDifficulty> {
        public static final AIDifficulty[] values = new AIDifficulty[]{
                AIDifficulty.VERY_EASY,
                AIDifficulty.EASY,
                AIDifficulty.MEDIUM,
                AIDifficulty.HARD,
                AIDifficulty.EXPERT
        };
        public static final String[] labels = new String[]{
                "Very Easy", "Easy",
                "Medium", "Hard", "Expert"
        };

        @Override
        public AIDifficulty[] getValues() {
            return values;
        }

        @Override
        public String[] getLabels() {
            return labels;
        }

        @Override
        public AIDifficulty getDefault() {
            return AIDifficulty.MEDIUM;
        }

        @Override
        public String getCaption() {
            return "Difficulty";
        }
    }

    /**
     * Six time limits with "no limit" first. The default TIME_30 is index 1.
     */
    public static class TimeOptions implements OptionSource<TimeConstraints> {

        public static final TimeConstraints[] values = new TimeConstraints[]{
                TimeConstraints.NO_TIME,
                TimeConstraints.TIME_30,
                TimeConstraints.TIME_15,
                TimeConstraints.TIME_10,
                TimeConstraints.TIME_5,
                TimeConstraints.TIME_1
        };

        public static final String[] labels = new String[]{
                "No Time Limit", "30 minutes", "15 minutes", "10 minutes", "5 minutes", "1 minute"
        };

        @Override
        public TimeConstraints[] getValues() {
            return values;
        }

        @Override
        public String[] getLabels() {
            return labels;
        }

        @Override
        public TimeConstraints getDefault() {
            return TimeConstraints.TIME_30;
        }

        @Override
        public String getCaption() {
            return "Timer";
        }
    }

    /**
     * Four board sizes, used only when isCustomRules is true. The default DIMENSION_13 is index 1.
     */
    public static class BoardSizeOptions implements OptionSource<WeiqiDimension> {
        public static final WeiqiDimension[] sizes = new WeiqiDimension[]{
                WeiqiDimension.DIMENSION_9,
                WeiqiDimension.DIMENSION_13,
                WeiqiDimension.DIMENSION_15,
                WeiqiDimension.DIMENSION_19
        };

        public static final String[] labels = new String[]{
                "9x9", "13x13", "15x15", "19x19"
        };

        @Override
        public WeiqiDimension[] getValues() {
            return BoardSizeOptions.sizes;
        }

        @Override
        public String[] getLabels() {
            return BoardSizeOptions.labels;
        }

        @Override
        public WeiqiDimension getDefault() {
            return WeiqiDimension.DIMENSION_13;
        }

        @Override
        public String getCaption() {
            return "Board Size";
        }
    }

    /**
     * AREA and TERRITORY appear under the labels "Chinese" and "Japanese" in that order. The
     * default TERRITORY is index 1.
     */
    public static class ScoringOptions implements OptionSource<WeiqiRuleConfig.WeiqiScoringMethod> {

        public static final WeiqiRuleConfig.WeiqiScoringMethod[] methods = new WeiqiRuleConfig.WeiqiScoringMethod[]{
                WeiqiRuleConfig.WeiqiScoringMethod.AREA,
                WeiqiRuleConfig.WeiqiScoringMethod.TERRITORY
        };

        public static final String[] labels = new String[]{
                "Chinese", "Japanese"
        };

        @Override
        public WeiqiRuleConfig.WeiqiScoringMethod[] getValues() {
            return methods;
        }

        @Override
        public String[] getLabels() {
            return labels;
        }

        @Override
        public WeiqiRuleConfig.WeiqiScoringMethod getDefault() {
            return WeiqiRuleConfig.WeiqiScoringMethod.TERRITORY;
        }

        @Override
        public String getCaption() {
            return "Scoring";
        }
    }
}
