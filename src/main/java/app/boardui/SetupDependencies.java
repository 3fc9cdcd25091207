/*
 * Holds providers for localized text and widgets and rejects a null one at construction. The
 * NullPointerException names the argument's position: 1 for strings, 2 for widgets. The check
 * matches ScreenDependencies but lives here as its own static method.
 */
package app.boardui;

import locale.LocalizedText;
import widgets.WidgetFactory;

public final class SetupDependencies {
    public final javax.inject.Provider<LocalizedText> stringsProvider;
    public final javax.inject.Provider<WidgetFactory> widgetsProvider;

    public SetupDependencies(
            javax.inject.Provider<LocalizedText> stringsProvider,
            javax.inject.Provider<WidgetFactory> widgetsProvider) {
        this.stringsProvider = checkNotNull(stringsProvider, 1);
        this.widgetsProvider = checkNotNull(widgetsProvider, 2);
    }

    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return reference;
    }
}
