/*
 * Supplies GameContext instances for dependency injection. It holds one Provider for each
 * constructor argument, and on every get it asks each provider for its value and builds a new
 * GameContext. Nothing is cached here, so whether the parts are shared between contexts depends on
 * the providers passed in.
 */
package app.game;

import app.ai.DepthProvider;
import javax.inject.Provider;
import events.EventBus;
import events.GameEvent;
import logging.LoggerFactory;
import app.games.GameServiceView;
import app.persistence.SetStore;

public final class GameContextFactory implements Provider<GameContext> {
    public final Provider<LoggerFactory> loggerProvider;
    public final Provider<GameServiceView> gameServicesProvider;
    public final Provider<DepthProvider> difficultyBonusProvider;
    public final Provider<SetStore> judgedStoreProvider;
    public final Provider<GameSessionHolder> sessionHolderProvider;
    public final Provider<GameContext.JudgeOptions> judgeOptionsProvider;
    public final Provider<EventBus<GameEvent>> eventBusProvider;

    /**
     * Each provider is stored unresolved; none is called before get.
     */
    public GameContextFactory(Provider<LoggerFactory> loggerFactory, Provider<GameServiceView> gameServices, Provider<DepthProvider> difficultyBonus, Provider<SetStore> judgedStore, Provider<GameSessionHolder> sessionHolder, Provider<GameContext.JudgeOptions> judgeOptions, Provider<EventBus<GameEvent>> eventBus) {
        this.loggerProvider = loggerFactory;
        this.gameServicesProvider = gameServices;
        this.difficultyBonusProvider = difficultyBonus;
        this.judgedStoreProvider = judgedStore;
        this.sessionHolderProvider = sessionHolder;
        this.judgeOptionsProvider = judgeOptions;
        this.eventBusProvider = eventBus;
    }

    @Override
    public GameContext get() {
        // Argument order must match the GameContext constructor; the LoggerFactory is passed whole
        // and the context creates its own logger from it.
        return new GameContext(loggerProvider.get(), gameServicesProvider.get(), difficultyBonusProvider.get(), judgedStoreProvider.get(), sessionHolderProvider.get(), judgeOptionsProvider.get(), eventBusProvider.get());
    }
}
