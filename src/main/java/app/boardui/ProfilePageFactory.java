/*
 * Holds the seven injected providers for building a ProfilePage and rejects a null one at
 * construction, reporting its 1-based index. The providers are kept as they are, so each value is
 * obtained only when get is called on it. Six of them match ProfilePage's @Provided parameters:
 * widget factory, game service view, score source, game view, platform and share config; eventBus
 * is held alongside them.
 */
package app.boardui;

import app.games.GameServiceView;
import app.platform.Platform;
import app.util.MessageFormatter;
import javax.inject.Provider;
import events.EventBus;
import events.GameEvent;
import scores.ScoreSource;
import widgets.WidgetFactory;

public final class ProfilePageFactory {

    public ProfilePageFactory(Provider<WidgetFactory> uiBuilder,
                               Provider<GameServiceView> viewProvider,
                               Provider<EventBus<GameEvent>> eventBus,
                               Provider<ScoreSource> scoreSourceProvider,
                               Provider<GameView> gameViewProvider,
                               Provider<Platform> platformProvider,
                               Provider<MainMenu.ButtonConfig> shareConfigProvider) {
        // Indexes 1 to 7 follow the parameter order; for example a null platformProvider reports
        // index 6.
        this.uiBuilder = checkNotNull(uiBuilder, 1);
        this.viewProvider = checkNotNull(viewProvider, 2);
        this.eventBus = checkNotNull(eventBus, 3);
        this.scoreSourceProvider = checkNotNull(scoreSourceProvider, 4);
        this.gameViewProvider = checkNotNull(gameViewProvider, 5);
        this.platformProvider = checkNotNull(platformProvider, 6);
        this.shareConfigProvider = checkNotNull(shareConfigProvider, 7);
    }
    public final Provider<WidgetFactory> uiBuilder;
    public final Provider<GameServiceView> viewProvider;
    public final Provider<EventBus<GameEvent>> eventBus;
    public final Provider<ScoreSource> scoreSourceProvider;
    public final Provider<GameView> gameViewProvider;
    public final Provider<Platform> platformProvider;
    public final Provider<MainMenu.ButtonConfig> shareConfigProvider;

    /**
     * Same guard as in PageFactory: returns the reference unchanged, or throws
     * NullPointerException whose message is built from the fixed text and the index.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(MessageFormatter.format(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                    argumentIndex));
        }
        return reference;
    }
}
