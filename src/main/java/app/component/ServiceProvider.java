/*
 * Serves one of six game-module objects chosen by id through one javax.inject.Provider. Ids 0, 2,
 * 3 and 4 pass the wrapped provider's value through after null checks. Id 1 turns a Platform into
 * a BoardPadding, and any other id asks a BotFactory for a game and builds a new SeededBotPlayer
 * around it. Every branch reads the wrapped provider before requiring the module to be non-null,
 * so the provider is called even when that check fails.
 */
package app.component;

import app.boardui.BoardPadding;
import game.actions.BotFactory;
import game.actions.SeededBotPlayer;
import checkers.game.CheckersGame;
import app.ai.CheckersSearchHooks;
import app.ai.PresetDifficultyProfile;
import ai.move.scoring.HeuristicMoveEvaluator;
import javax.inject.Provider;
import app.platform.Platform;
import rules.RefereeRules;

import java.util.Objects;

/**
 * Hands out the {@link GameModule} binding selected by {@code id}.
 */
public final class ServiceProvider implements Provider {
    public final int id;
    public final GameModule module;
    /**
     * Must supply the type for the chosen id, such as Platform for 1 or BotFactory for the default
     * branch, or the cast throws ClassCastException.
     */
    public final Provider provider;

    public ServiceProvider(GameModule module, Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    GameModule gameModule = this.module;
                    CheckersSearchHooks searchHooks = (CheckersSearchHooks) provider.get();
                    Objects.requireNonNull(gameModule);
                    Objects.requireNonNull(searchHooks, "Cannot return null from a non-@Nullable @Provides method");
                    return searchHooks;
                }
            case 1:
                {
                    GameModule gameModule = this.module;
                    // A new BoardPadding is built per call; OSX yields 40, while every other
                    // value, null included, yields 0.
                    Platform platform = (Platform) provider.get();
                    Objects.requireNonNull(gameModule);
                    // Extra board padding on OSX.
                    return platform == Platform.OSX ? new BoardPadding(40) : new BoardPadding(0);
                }
            case 2:
                {
                    GameModule gameModule = this.module;
                    RefereeRules rules = (RefereeRules) provider.get();
                    Objects.requireNonNull(gameModule);
                    Objects.requireNonNull(rules, "Cannot return null from a non-@Nullable @Provides method");
                    return rules;
                }
            case 3:
                {
                    GameModule gameModule = this.module;
                    HeuristicMoveEvaluator evaluator = (HeuristicMoveEvaluator) provider.get();
                    Objects.requireNonNull(gameModule);
                    Objects.requireNonNull(evaluator, "Cannot return null from a non-@Nullable @Provides method");
                    return evaluator;
                }
            case 4:
                {
                    GameModule gameModule = this.module;
                    PresetDifficultyProfile profile = (PresetDifficultyProfile) provider.get();
                    Objects.requireNonNull(gameModule);
                    Objects.requireNonNull(profile, "Cannot return null from a non-@Nullable @Provides method");
                    return profile;
                }
            default:
                {
                    GameModule gameModule = this.module;
                    BotFactory factory = (BotFactory) provider.get();
                    Objects.requireNonNull(gameModule);
                    // The game is read from the factory's own provider field on every call rather
                    // than from the wrapped provider.
                    CheckersGame game = factory.gameEngineProvider.get();
                    // The game goes through BotFactory.checkNotNull before any player is built
                    // from it.
                    BotFactory.checkNotNull(game, 1);
                    // Each get() returns a new SeededBotPlayer, built only after the check above
                    // returns.
                    return new SeededBotPlayer(game, false);
                }
        }
    }
}
