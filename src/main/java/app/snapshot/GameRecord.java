/*
 * Record pairing a saved state with the time it was saved, in milliseconds, and a Durations
 * history, all held in final fields.
 */
package app.snapshot;

import common.Durations;
import saving.SavedState;
import ai.move.scoring.MoveEvaluator;

public class GameRecord {
    public final long savedAtMillis;
    public final SavedState state;
    public final Durations<MoveEvaluator> history;

    /**
     * Parameter order differs from field order: the state comes first, then the save time.
     */
    public GameRecord(final SavedState state,
                      final long savedAtMillis,
                      final Durations<MoveEvaluator> history) {
        this.savedAtMillis = savedAtMillis;
        this.state = state;
        this.history = history;
    }
}
