/*
 * Supplies a new ProfilePageFactory on each get, passing along the seven providers it was built
 * with, in the same order. It stores them without checks. A null provider is caught only when get
 * constructs the factory, whose constructor then throws NullPointerException carrying that
 * provider's index.
 */
package app.boardui;

import app.games.GameServiceView;
import app.platform.Platform;
import javax.inject.Provider;
import events.EventBus;
import events.GameEvent;
import scores.ScoreSource;
import widgets.WidgetFactory;

public final class ProfilePageProvider implements Provider<ProfilePageFactory> {
    /**
     * Parameter order matches ProfilePageFactory's constructor, which get relies on when
     * forwarding them.
     */
    public ProfilePageProvider(Provider<WidgetFactory> uiBuilder,
                               Provider<GameServiceView> viewProvider,
                               Provider<EventBus<GameEvent>> eventBus,
                               Provider<ScoreSource> scoreSourceProvider,
                               Provider<GameView> gameViewProvider,
                               Provider<Platform> platformProvider,
                               Provider<MainMenu.ButtonConfig> shareConfigProvider) {
        this.uiBuilder = uiBuilder;
        this.viewProvider = viewProvider;
        this.eventBus = eventBus;
        this.scoreSourceProvider = scoreSourceProvider;
        this.gameViewProvider = gameViewProvider;
        this.platformProvider = platformProvider;
        this.shareConfigProvider = shareConfigProvider;
    }
    public final Provider<WidgetFactory> uiBuilder;
    public final Provider<GameServiceView> viewProvider;
    public final Provider<EventBus<GameEvent>> eventBus;
    public final Provider<ScoreSource> scoreSourceProvider;
    public final Provider<GameView> gameViewProvider;
    public final Provider<Platform> platformProvider;
    public final Provider<MainMenu.ButtonConfig> shareConfigProvider;

    @Override
    public ProfilePageFactory get() {
        // Each call builds a separate factory, but every factory shares these same provider
        // objects, so what they hand out is decided by the providers.
        return new ProfilePageFactory(uiBuilder, viewProvider, eventBus, scoreSourceProvider, gameViewProvider, platformProvider, shareConfigProvider);
    }
}
