/*
 * Game event of type TWO_PLAYER_GAME_ENDED that carries the settings of the finished two-player
 * board game together with its GameResult, both fixed at construction.
 */
package events;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import result.GameResult;

public class TwoPlayerGameEndedEvent implements GameEvent {

  public final TwoPlayerBoardGameSettings settings;
  public final GameResult gameResult;

  public TwoPlayerGameEndedEvent(TwoPlayerBoardGameSettings settings, GameResult gameResult, Integer newGameDifficulty) {
    this.settings = settings;
    this.gameResult = gameResult;
  }

  @Override public EventType getType() {
    return EventType.TWO_PLAYER_GAME_ENDED;
  }
}
