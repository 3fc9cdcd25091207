package app.ai;

import ai.move.scoring.MoveEvaluator;
import app.ai2.IterativeDeepeningPlayer;
import app.ai2.SearchListener;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import events.EventBus;
import events.GameEvent;
import limits.TimeSettings;
import logging.LoggerFactory;
import searchtimer.Timer;

/**
 * Wraps an iterative-deepening search in a FallbackEngine whose fallback is the holder's engine.
 */
public final class EngineFactoryImpl<MOVE extends PieceMove> implements EngineFactory<MOVE>{
  public final LoggerFactory loggerFactory;
  public final EventBus<GameEvent> store;
  public final DifficultyProfile profileFactory;
  public final MoveEngine<MOVE> defaultEngine;
  public final MoveEvaluator searchFactory;
  public final SearchListener<MOVE> rules;

  public EngineFactoryImpl(LoggerFactory loggerFactory,
                           EventBus<GameEvent> store,
                           DifficultyProfile profileFactory,
                           EngineHolder<MOVE> engineHolder,
                           MoveEvaluator searchFactory,
                           SearchListener<MOVE> rules) {
    this.loggerFactory = loggerFactory;
    this.store = store;
    this.profileFactory = profileFactory;
    this.defaultEngine = engineHolder.engine;
    this.searchFactory = searchFactory;
    this.rules = rules;
  }

  @Override
  public MoveEngine<MOVE> createEngine(AIDifficulty d) {
    // The player gets the same default engine that later serves as the fallback.
    MoveEngine<MOVE> engine = defaultEngine;

    // A new Timer is built for every engine created, so engines share no timer state.
    Timer timer = new Timer(
        profileFactory.getRandomness(d),
        com.google.common.base.Optional.of(200L),
        new TimeSettings(10000, 8000, 3000, 500, 45000),
        true
    );


    // Built once per createEngine call; engines do not share a player.
    IterativeDeepeningPlayer<MOVE> player = new IterativeDeepeningPlayer<>(loggerFactory, searchFactory, engine, rules, timer);
    return new FallbackEngine<>(
        loggerFactory,
        store,
        player,
        defaultEngine,
        profileFactory.getAccuracy(d),
        profileFactory.getDepth(d),
        profileFactory.getTimeLimit(d)
    );
  }

  /**
   * Holds the default engine. The factory reads it once, in its constructor.
   */
  public static final class EngineHolder<MOVE extends PieceMove> {
    public final MoveEngine<MOVE> engine;

    public EngineHolder(MoveEngine<MOVE> engine) {
      this.engine = engine;
    }
  }
}
