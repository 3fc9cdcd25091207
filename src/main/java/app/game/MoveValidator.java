package app.game;

import result.GameResult;
import util.observable.ObservableValue;

/** The local move input: locked at the end of a game, and the result view it drives. */
public class MoveValidator<MOVE> {
    public final ObservableValue<ResultView> resultView;
    public boolean finished;
    /** Set while a menu covers the board. */
    public boolean locked;
    public MOVE partialMove;

    public MoveValidator(ObservableValue<ResultView> resultView) {
        this.resultView = resultView;
    }

    public void finish() {
        finished = true;
    }

    /** Drops a move that was being entered. */
    public void reset() {
        partialMove = null;
    }

    public void refresh() {
        if (resultView.value != null) {
            resultView.get().setEnabled(!finished, true);
        }
    }

    /** Shows the board's input state and the result of a game. */
    public interface ResultView {
        void setEnabled(boolean movesEnabled, boolean menuEnabled);

        void displayResults(GameResult result, Integer difficultyBonus);
    }
}
