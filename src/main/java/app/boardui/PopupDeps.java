package app.boardui;

import locale.LocalizedText;
import app.platform.Platform;
import app.games.GameServiceView;
import app.util.MessageFormatter;
import widgets.WidgetFactory;

/**
 * Holds the four providers for a popup; constructing it fails on any null argument.
 */
public final class PopupDeps {
  public final javax.inject.Provider<GameServiceView> audioProvider;

  public final javax.inject.Provider<Platform> fontProvider;

  public final javax.inject.Provider<LocalizedText> settingsProvider;

  public final javax.inject.Provider<WidgetFactory> themeProvider;

  public PopupDeps(
      javax.inject.Provider<WidgetFactory> themeProvider,
      javax.inject.Provider<LocalizedText> settingsProvider,
      javax.inject.Provider<Platform> fontProvider,
      javax.inject.Provider<GameServiceView> audioProvider) {
    this.themeProvider = requireArg(themeProvider, 1);
    this.settingsProvider = requireArg(settingsProvider, 2);
    this.fontProvider = requireArg(fontProvider, 3);
    this.audioProvider = requireArg(audioProvider, 4);
  }

  /**
   * The index in the message is the 1-based constructor parameter position, so 3 means
   * fontProvider.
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
