package app.boardui;

import locale.LocalizedText;
import app.platform.Platform;
import app.games.GameServiceView;
import text.MessageFormatter;
import widgets.WidgetFactory;

/**
 * Holds the four providers for a popup; constructing it fails on any null argument.
 */
public final class PopupDeps {
  public final jd.a_2<GameServiceView> audioProvider;

  public final jd.a_2<Platform> fontProvider;

  public final jd.a_2<LocalizedText> settingsProvider;

  public final jd.a_2<WidgetFactory> themeProvider;

  public PopupDeps(
      jd.a_2<WidgetFactory> themeProvider,
      jd.a_2<LocalizedText> settingsProvider,
      jd.a_2<Platform> fontProvider,
      jd.a_2<GameServiceView> audioProvider) {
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
