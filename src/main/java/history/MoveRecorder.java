package history;

import java.util.ArrayList;
import java.util.List;

/** Takes snapshots of the move history for saving. */
public class MoveRecorder<MOVE> {

    public Snapshot<MOVE> snapshot(final List<MOVE> moveState) {
        return new Snapshot<>(new ArrayList<>(moveState), moveState.size());
    }

    /** The moves recorded and how many of them count as played. */
    public static final class Snapshot<MOVE> {
        public final List<MOVE> moves;
        public final int moveCount;

        public Snapshot(final List<MOVE> moves, final int moveCount) {
            this.moves = moves;
            this.moveCount = moveCount;
        }
    }
}
