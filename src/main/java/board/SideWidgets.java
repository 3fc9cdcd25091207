package board;

import app.board.Board;
import app.layout.Relayoutable;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.rensalix.serializable.side.GameSide;
import geometry.Cache;
import result.GameResult;
import timer.TurnClock;
import util.observable.ObservableValue;

/**
 * The widgets beside the board (above and below it in portrait): the second side's on the left, the
 * first side's on the right. Each marks the side to move with "> " and shows its time left (m:ss)
 * when the game has a clock; after a game ends, each side's points (1, 0, or ½ for a draw) until the next one.
 */
public class SideWidgets implements Relayoutable {
    public final ObservableValue<TurnClock> clock;
    public final Label left;
    public final Label right;
    public Cache size;
    /** The result of the game that ended, or null while a game runs. */
    public GameResult result;

    public SideWidgets(Label.LabelStyle style, ObservableValue<TurnClock> clock, Cache size) {
        this.clock = clock;
        this.size = size;
        this.left = new SideLabel(GameSide.SECOND, style);
        this.right = new SideLabel(GameSide.FIRST, style);
    }

    public Actor getLeft() {
        return left;
    }

    public Actor getRight() {
        return right;
    }

    /** The board changed its dimension: lay out again. */
    public void update(Board<?, ?, ?> board) {
        relayout();
    }

    @Override
    public void relayout() {
        left.invalidateHierarchy();
        right.invalidateHierarchy();
    }

    /** The text of one side, e.g. "> 4:05" for the side to move with 245 s left. */
    public String text(GameSide side) {
        TurnClock turnClock = clock.value;
        if (turnClock == null) {
            return "";
        }
        if (result != null) {
            return result.winner == null ? "\u00bd" : result.winner == side ? "1" : "0";
        }
        String mark = turnClock.sideToMove.get() == side ? "> " : "";
        if (turnClock.clock.noTimeLimit) {
            return mark;
        }
        int seconds = turnClock.clock.getTimeLeftForSideSec(side);
        return mark + seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
    }

    private final class SideLabel extends Label {
        private final GameSide side;

        SideLabel(GameSide side, LabelStyle style) {
            super("", style);
            this.side = side;
            setAlignment(Align.center);
        }

        @Override
        public void act(float delta) {
            super.act(delta);
            String text = text(side);
            if (!textEquals(text)) {
                setText(text);
            }
        }
    }
}
