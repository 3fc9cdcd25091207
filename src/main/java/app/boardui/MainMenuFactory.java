/*
 * Holds four providers and rejects each one at construction if it is null. The
 * NullPointerException message carries the parameter's 1-based index. Each checked provider is
 * stored unresolved, so its value is fetched only when something later calls get() on it.
 */
package app.boardui;

import javax.inject.Provider;
import app.platform.Platform;
import storage.SlotStorage;
import app.util.MessageFormatter;
import locale.LocalizedText;
import widgets.WidgetFactory;

public final class MainMenuFactory {
    public final Provider<SlotStorage> slotStorageProvider;
    public final Provider<WidgetFactory> buttonFactoryProvider;
    public final Provider<LocalizedText> stringsProvider;
    public final Provider<Platform> platformProvider;

    public MainMenuFactory(Provider<SlotStorage> slotStorageProvider, Provider<WidgetFactory> buttonFactoryProvider, Provider<LocalizedText> stringsProvider, Provider<Platform> platformProvider) {
        this.slotStorageProvider = checkNotNull(slotStorageProvider, 1);
        this.buttonFactoryProvider = checkNotNull(buttonFactoryProvider, 2);
        this.stringsProvider = checkNotNull(stringsProvider, 3);
        this.platformProvider = checkNotNull(platformProvider, 4);
    }
    
    /**
     * Returns the argument so that checking and assigning fit in one expression. For example, a
     * null stringsProvider is checked with index 3 and throws with 3 in its message.
     */
    public static <T> T checkNotNull(final T argument, final int index) {
        if (argument == null) {
            throw new NullPointerException(MessageFormatter.format("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", index));
        }
        return argument;
    }
}
