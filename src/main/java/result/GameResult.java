package result;

import com.rensalix.serializable.side.GameSide;

/** Outcome of a game: undecided, or decided with a winner (a null winner is a draw). */
public final class GameResult {
    public static final GameResult UNDECIDED = new GameResult(false, null);

    public final boolean decided;
    public final GameSide winner;

    private GameResult(boolean decided, GameSide winner) {
        this.decided = decided;
        this.winner = winner;
    }

    public static GameResult forWinner(GameSide winner) {
        return new GameResult(true, winner);
    }

    public boolean isDecided() {
        return decided;
    }

    @Override
    public String toString() {
        return decided ? "GameResult{winner=" + winner + "}" : "GameResult{undecided}";
    }
}
