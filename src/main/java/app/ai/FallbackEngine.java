/*
 * Chooses moves by delegating to a primary engine, with a backup engine used in two cases. A
 * Chance.roll on randomOdds can send a call to the backup while random fallbacks stay under the
 * cap and the game's move count is within maxMovesLeft. Otherwise the primary runs, and anything
 * it throws sends that call to the backup instead.
 */
package app.ai;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import events.EventBus;
import events.GameEvent;
import gamemodel.Game;
import logging.Logger;
import logging.LoggerFactory;
import random.Chance;

public final class FallbackEngine<MOVE extends PieceMove> implements MoveEngine<MOVE> {

  public final Logger logger;
  public final EventBus<GameEvent> eventBus;
  public final MoveEngine<MOVE> primaryEngine;
  public final MoveEngine<MOVE> fallbackEngine;
  public final int randomOdds;
  public final int maxFallbacks;
  public final int maxMovesLeft;
  /**
   * Counts random fallbacks only, since exception fallbacks do not raise it, and nothing in this
   * class resets it.
   */
  public int fallbackCount;

  public FallbackEngine(LoggerFactory loggerFactory,
                        EventBus<GameEvent> eventBus,
                        MoveEngine<MOVE> engine,
                        MoveEngine<MOVE> fallbackEngine,
                        int randomOdds,
                        int maxFallbacks,
                        int maxMovesLeft) {
    this.logger = loggerFactory.create(FallbackEngine.class);
    this.eventBus = eventBus;
    this.primaryEngine = engine;
    this.fallbackEngine = fallbackEngine;
    this.randomOdds = randomOdds;
    this.maxFallbacks = maxFallbacks;
    this.maxMovesLeft = maxMovesLeft;
  }

  @Override
  public MOVE chooseMove(Game<?, ?, ?> game, GameSide side, TimeProfile timeProfile) {
    // Short-circuit order matters, because Chance.roll runs only after the cap and move-count
    // tests pass. Example: with maxFallbacks 2 and maxMovesLeft 14, two random fallbacks or a move
    // count of 15 send every later call to the primary.
    if (fallbackCount < maxFallbacks && game.getMoveCount() <= maxMovesLeft && Chance.roll(randomOdds)) {
      fallbackCount++;
      logger.log("Invoke the fallback engine by random chance.", new Object[0]);
      return fallbackEngine.chooseMove(game, side, timeProfile);
    }

    try {
      logger.log("Invoke the default AI engine.", new Object[0]);
      // Try the primary engine.
      return primaryEngine.chooseMove(game, side, timeProfile);
    } catch (Throwable e) {
      logger.log("Invoke the fallback engine due to exception in the default engine %s.", new Object[] {e});
      return fallbackEngine.chooseMove(game, side, timeProfile);
    }
  }
}
