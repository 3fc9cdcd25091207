/*
 * Carries the shared services that end-of-game handling reads: a logger, game services for scores,
 * a depth provider for difficulty bonuses, a store of already-judged game keys, the session
 * holder, judging options and the event bus. GameController.finishGame uses them to work out
 * bonuses and submit leaderboard scores.
 */
package app.game;

import app.ai.DepthProvider;
import events.EventBus;
import events.GameEvent;
import logging.Logger;
import logging.LoggerFactory;
import app.games.GameServiceView;
import app.persistence.SetStore;

public class GameContext {
    public final Logger logger;
    public final GameServiceView gameServices;
    public final DepthProvider difficultyBonus;
    public final SetStore judgedStore;
    public final GameSessionHolder sessionHolder;
    public final JudgeOptions judgeOptions;
    public final EventBus<GameEvent> eventBus;

    public GameContext(final LoggerFactory loggerFactory,
                       final GameServiceView gameServices,
                       final DepthProvider difficultyBonus,
                       final SetStore judgedStore,
                       final GameSessionHolder sessionHolder,
                       final JudgeOptions judgeOptions,
                       final EventBus<GameEvent> eventBus) {
        // The logger is created here from the factory and tagged with this class, rather than
        // being passed in ready-made.
        this.logger = loggerFactory.create(GameContext.class);
        this.gameServices = gameServices;
        this.difficultyBonus = difficultyBonus;
        this.judgedStore = judgedStore;
        this.sessionHolder = sessionHolder;
        this.judgeOptions = judgeOptions;
        this.eventBus = eventBus;
    }

    /**
     * judgingEnabled decides whether finishGame touches leaderboard scores at all.
     */
    public static final class JudgeOptions {
        public final boolean judgingEnabled;

        public JudgeOptions(final boolean judgingEnabled) {
            this.judgingEnabled = judgingEnabled;
        }
    }
}
