/*
 * Assembles a move engine tuned to a difficulty around one shared default engine. createEngine
 * builds an IterativeDeepeningPlayer over that engine with a Timer seeded from the profile's
 * randomness value. It then wraps the player in a FallbackEngine whose backup is the same default
 * engine. The profile's accuracy, depth and time-limit values become the FallbackEngine's
 * randomOdds, maxFallbacks and maxMovesLeft, in that order.
 */
package app.ai;

import ai.move.scoring.MoveEvaluator;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import events.EventBus;
import events.GameEvent;
import limits.TimeSettings;
import logging.LoggerFactory;
import searchtimer.Timer;

public final class EngineFactoryImpl<MOVE extends PieceMove> implements EngineFactory<MOVE>{
  public final LoggerFactory loggerFactory;
  public final EventBus<GameEvent> eventBus;
  public final DifficultyProfile profile;
  public final MoveEngine<MOVE> defaultEngine;
  public final MoveEvaluator evaluator;
  public final SearchListener<MOVE> searchListener;

  public EngineFactoryImpl(LoggerFactory loggerFactory,
                           EventBus<GameEvent> eventBus,
                           DifficultyProfile profile,
                           EngineHolder<MOVE> engineHolder,
                           MoveEvaluator evaluator,
                           SearchListener<MOVE> searchListener) {
    this.loggerFactory = loggerFactory;
    this.eventBus = eventBus;
    this.profile = profile;
    this.defaultEngine = engineHolder.engine;
    this.evaluator = evaluator;
    this.searchListener = searchListener;
  }

  @Override
  public MoveEngine<MOVE> createEngine(AIDifficulty difficulty) {
    MoveEngine<MOVE> engine = defaultEngine;

    // Only the first argument varies with difficulty, and the other timing values are the same for
    // every engine built here.
    Timer timer = new Timer(
        profile.getRandomness(difficulty),
        com.google.common.base.Optional.of(200L),
        new TimeSettings(10000, 8000, 3000, 500, 45000),
        true
    );


    IterativeDeepeningPlayer<MOVE> player = new IterativeDeepeningPlayer<>(loggerFactory, evaluator, engine, searchListener, timer);
    // Each call returns a new FallbackEngine, so its count of random fallbacks starts at zero for
    // every engine created.
    return new FallbackEngine<>(
        loggerFactory,
        eventBus,
        player,
        defaultEngine,
        profile.getAccuracy(difficulty),
        profile.getDepth(difficulty),
        profile.getTimeLimit(difficulty)
    );
  }

  /**
   * Carries the default engine into the constructor, which keeps only this engine field.
   */
  public static final class EngineHolder<MOVE extends PieceMove> {
    public final MoveEngine<MOVE> engine;

    public EngineHolder(MoveEngine<MOVE> engine) {
      this.engine = engine;
    }
  }
}
