/*
 * Stores providers for localized text and the widget factory, the two @Provided dependencies of
 * OnlineMenu. A null provider is rejected at construction with an exception that names its
 * position, 1 or 2.
 */
package app.boardui;

import javax.inject.Provider;
import locale.LocalizedText;
import widgets.WidgetFactory;

public final class OnlineMenuFactory {
  public final Provider<LocalizedText>
    stringsProvider;
  public final Provider<WidgetFactory>
    widgetFactoryProvider;

  public OnlineMenuFactory(
    Provider<LocalizedText>
      stringsProvider,
    Provider<WidgetFactory>
      widgetFactoryProvider
  ) {
    this.stringsProvider = checkNotNull(
      stringsProvider,
      1
    );
    this.widgetFactoryProvider =
      checkNotNull(
        widgetFactoryProvider,
        2
      );
  }

  /**
   * Returns its argument unchanged when it is not null.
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
