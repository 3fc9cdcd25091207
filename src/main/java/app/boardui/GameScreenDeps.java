/*
 * Holds four javax.inject providers used to build game screens. The constructor checks each one
 * for null, so a missing provider fails when this object is created.
 */
package app.boardui;

import app.license.LicenseInfo;
import locale.LocalizedText;
import prefs.SideNames;
import app.util.MessageFormatter;
import widgets.WidgetFactory;

public final class GameScreenDeps {
  public final javax.inject.Provider<LicenseInfo> boardProvider;

  public final javax.inject.Provider<LocalizedText> settingsProvider;

  public final javax.inject.Provider<SideNames> soundProvider;

  public final javax.inject.Provider<WidgetFactory> themeProvider;

  public GameScreenDeps(
      javax.inject.Provider<LocalizedText> settingsProvider,
      javax.inject.Provider<WidgetFactory> themeProvider,
      javax.inject.Provider<SideNames> soundProvider,
      javax.inject.Provider<LicenseInfo> boardProvider) {
    // The indices 1 to 4 follow the constructor's parameter order, not the field order, so index 4
    // in an error message means boardProvider.
    this.settingsProvider = requireArg(settingsProvider, 1);
    this.themeProvider = requireArg(themeProvider, 2);
    this.soundProvider = requireArg(soundProvider, 3);
    this.boardProvider = requireArg(boardProvider, 4);
  }

  /**
   * Returns its argument unchanged when it is non-null. Null throws a NullPointerException whose
   * message MessageFormatter builds from the fixed text and the index.
   */
  public static <T> T requireArg(T type, int index) {
    if (type == null) {
      throw new NullPointerException(
          MessageFormatter.format(
              "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
              index));
    }
    return type;
  }
}
