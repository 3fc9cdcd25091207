/*
 * Two-player setup screen on BoardGameSetupScreen. It offers a timer choice but no difficulty or
 * side option, and converts between the selector widgets and TwoPlayerBoardGameSettings.
 * applySettings loads the timer and board size from saved settings, and buildSettings reads them
 * back, adding Weiqi rules only in Weiqi mode.
 */
package app.boardui;

import ui.view.BoardParams;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.settings.WeiqiRuleConfig;
import app.license.LicenseInfo;
import geometry.Cache;
import locale.LocalizedText;
import prefs.SideNames;
import widgets.WidgetFactory;

@AutoFactory
public class TwoPlayerGameScreen extends BoardGameSetupScreen {

  public TwoPlayerGameScreen(
      @Provided LocalizedText strings,
      @Provided WidgetFactory widgets,
      @Provided SideNames preferences,
      @Provided LicenseInfo gameMode,
      BoardParams boardParams,
      Cache size) {
    super(strings, widgets, preferences, gameMode, boardParams, size);
  }

  @Override
  public String getTitle() {
    return strings.translate("board_common", "Two Player");
  }

  @Override
  public void applySettings(TwoPlayerBoardGameSettings settings) {
    TimeConstraints time = settings.getTimeConstraints();
    // Looks up the saved time constraint among timerOptions so the timer box shows that option.
    timerBox.setSelectedIndex(indexOf(timerOptions, time));
    selectBoardSize(settings);
  }

  @Override
  public TwoPlayerBoardGameSettings buildSettings() {
    // The timer choice applies in every mode; board size and scoring are read only when gameMode
    // is LicenseInfo.WEIQI.
    TimeConstraints time = itemAt(timerOptions, timerBox.getSelectedIndex());
    TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.twoPlayer(time);
    if (gameMode == LicenseInfo.WEIQI) {
      // The Weiqi config is turned into its custom-settings string and attached, and the result
      // replaces the plain two-player settings object.
      settings =
          settings.withCustomSettings(
              new WeiqiRuleConfig(
                      itemAt(boardSizeOptions, boardSizeBox.getSelectedIndex()).toDimension(),
                      itemAt(scoringOptions, scoringBox.getSelectedIndex()))
                  .getCustomSettingsString());
    }
    return settings;
  }

  @Override
  public boolean hasDifficulty() {
    return false;
  }

  @Override
  public boolean hasSideOption() {
    return false;
  }

  @Override
  public boolean hasTimerOption() {
    return true;
  }

  @Override
  public String getScreenName() {
    return "New 2 Player Game";
  }

  @Override
  public void onHide() {}

  @Override
  public boolean hasBackButton() {
    return false;
  }
}
