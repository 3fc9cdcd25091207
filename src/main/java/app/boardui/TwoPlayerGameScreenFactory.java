/*
 * Holds providers for localized text, the widget factory, side names and license info, and rejects
 * a null one at construction. The exception message gives the argument's position, from 1 for the
 * text provider to 4 for the license provider.
 */
package app.boardui;

import javax.inject.Provider;
import locale.LocalizedText;
import prefs.SideNames;
import app.license.LicenseInfo;
import widgets.WidgetFactory;

public final class TwoPlayerGameScreenFactory {
  public final Provider<LocalizedText>
    stringsProvider;
  public final Provider<WidgetFactory>
    widgetFactoryProvider;
  public final Provider<SideNames>
    preferencesProvider;
  public final Provider<LicenseInfo>
    licenseProvider;

  public TwoPlayerGameScreenFactory(
    Provider<LocalizedText>
      stringsProvider,
    Provider<WidgetFactory>
      widgetFactoryProvider,
    Provider<SideNames>
      preferencesProvider,
    Provider<LicenseInfo> licenseProvider
  ) {
    this.stringsProvider =
      checkNotNull(
        stringsProvider,
        1
      );
    this.widgetFactoryProvider =
      checkNotNull(
        widgetFactoryProvider,
        2
      );
    this.preferencesProvider =
      checkNotNull(
        preferencesProvider,
        3
      );
    this.licenseProvider =
      checkNotNull(
        licenseProvider,
        4
      );
  }

  /**
   * Generic, so it returns the type it receives, letting each assignment check and store a
   * provider in one step.
   */
  public static <T> T checkNotNull(
    T reference,
    int argumentIndex
  ) {
    if (reference == null) {
      throw new NullPointerException(
        "@AutoFactory method "
          + "argument is null but is"
          + " not marked @Nullable. "
          + "Argument index: "
          + argumentIndex
      );
    }
    return reference;
  }
}
