package app.boardui;

import app.games.GameServiceView;
import app.platform.Platform;
import app.util.MessageFormatter;
import javax.inject.Provider;
import events.EventBus;
import events.GameEvent;
import scores.ScoreSource;
import widgets.WidgetFactory;

/**
 * Holds providers for building ProfilePage. Every provider must be non-null when this is
 * constructed.
 */
public final class ProfilePageFactory {

    public ProfilePageFactory(Provider<WidgetFactory> uiBuilder,
                               Provider<GameServiceView> viewProvider,
                               Provider<EventBus<GameEvent>> eventBus,
                               Provider<ScoreSource> stateProvider,
                               Provider<GameView> gameViewProvider,
                               Provider<Platform> modeProvider,
                               Provider<MainMenu.ButtonConfig> shareConfig) {
        // Indexes 1 to 7 follow parameter order and appear in the exception message. Reordering
        // the parameters means renumbering these.
        this.uiBuilder = checkNotNull(uiBuilder, 1);
        this.viewProvider = checkNotNull(viewProvider, 2);
        this.eventBus = checkNotNull(eventBus, 3);
        this.stateProvider = checkNotNull(stateProvider, 4);
        this.gameViewProvider = checkNotNull(gameViewProvider, 5);
        this.modeProvider = checkNotNull(modeProvider, 6);
        this.shareConfig = checkNotNull(shareConfig, 7);
    }
    public final Provider<WidgetFactory> uiBuilder;
    public final Provider<GameServiceView> viewProvider;
    public final Provider<EventBus<GameEvent>> eventBus;
    public final Provider<ScoreSource> stateProvider;
    public final Provider<GameView> gameViewProvider;
    public final Provider<Platform> modeProvider;
    public final Provider<MainMenu.ButtonConfig> shareConfig;

    /**
     * Returns the reference as given, or throws NullPointerException with the argument index.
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
