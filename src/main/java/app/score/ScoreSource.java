package app.score;

import com.rensalix.serializable.side.GameSide;

/** The online score of each side of a network game. */
public interface ScoreSource {
    Integer getScore(GameSide side);
}
