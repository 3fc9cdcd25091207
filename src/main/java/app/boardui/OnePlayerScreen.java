/*
 * Configures a one-player game. It enables the side, difficulty and timer groups and turns their
 * selections into settings through TwoPlayerBoardGameSettings.onePlayer. In the WEIQI mode it adds
 * a rule config built from board size and scoring. applySettings goes the other way, moving stored
 * values into the boxes. Both rely on the three has* methods returning true, which keeps those
 * boxes non-null.
 */
package app.boardui;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.settings.WeiqiRuleConfig;
import com.rensalix.serializable.side.GameSide;

import app.license.LicenseInfo;
import geometry.Cache;
import locale.LocalizedText;
import prefs.SideNames;
import ui.view.BoardParams;
import widgets.WidgetFactory;

/**
 * Allows the player to set up the settings of a single player game.
 */
@AutoFactory
public class OnePlayerScreen extends BoardGameSetupScreen {


    public OnePlayerScreen(@Provided LocalizedText strings,
                           @Provided WidgetFactory widgets,
                           @Provided SideNames preferences,
                           @Provided LicenseInfo mode,
                           BoardParams controller,
                           Cache size) {
        super(strings, widgets, preferences, mode, controller, size);
    }

    @Override
    public String getTitle() {
        return strings.translate("board_common", "One Player");
    }

    /**
     * Selects each box by indexOf on the stored value, so a stored difficulty of HARD selects
     * index 3. Board size is restored through selectBoardSize; the scoring box is left at whatever
     * it holds.
     */
    @Override
    public void applySettings(TwoPlayerBoardGameSettings settings) {
        AIDifficulty difficulty = settings.getDifficulty();
        difficultyBox.setSelectedIndex(indexOf(difficultyOptions, difficulty));
        TimeConstraints times = settings.getTimeConstraints();
        timerBox.setSelectedIndex(indexOf(timerOptions, times));
        GameSide side = settings.getHumanSide();
        sideBox.setSelectedIndex(indexOf(sideOptions, side));
        selectBoardSize(settings);
    }

    @Override
    public TwoPlayerBoardGameSettings buildSettings() {
        TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.onePlayer(
                itemAt(sideOptions, sideBox.getSelectedIndex()),
                itemAt(difficultyOptions, difficultyBox.getSelectedIndex()),
                itemAt(timerOptions, timerBox.getSelectedIndex())
        );
        if (isCustomRules()) {
            WeiqiRuleConfig rules = new WeiqiRuleConfig(
                    itemAt(boardSizeOptions, boardSizeBox.getSelectedIndex())
                            .toDimension(),
                    itemAt(scoringOptions, scoringBox.getSelectedIndex()));
            // The rule config is turned into a custom settings string, the same form that
            // selectBoardSize parses with fromCustomSettingsString.
            return settings
                    .withCustomSettings(rules.getCustomSettingsString());

        } else {
            return settings;
        }
    }

    @Override
    public boolean hasBackButton() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "New 1 Player Game";
    }

    @Override
    public void onHide() {
    }

    /**
     * These constants are read during super construction and layout.
     */
    @Override
    public boolean hasDifficulty() {
        return true;
    }

    @Override
    public boolean hasSideOption() {
        return true;
    }

    @Override
    public boolean hasTimerOption() {
        return true;
    }
}
