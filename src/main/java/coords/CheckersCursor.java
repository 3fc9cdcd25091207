package coords;

import app.game.GameController;
import app.game.GameInfoAdapter;
import app.game.MenuItem;
import app.game.MoveValidator;
import app.geometry.Point2f;
import checkers.CheckersPieceType;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import engine.CheckersMoveFilter;
import navigation.Direction;

/**
 * Human move input on a checkers board: a piece of the side to move is selected, and a tap (or a
 * release) on another cell plays the move there when it is legal. Input is ignored while moves are
 * locked, after the game, or when the side to move is not a local human. A capture that must go on
 * keeps its piece selected. After a move the game's view is redrawn.
 */
public class CheckersCursor implements CoordinateSource<Cell> {
    public final CheckersMoveFilter engine;
    public final GameInfoAdapter<CheckersPieceType, Cell, Dimension, CheckersPieceMove> turn;
    public final MoveValidator<CheckersPieceMove> input;
    public final GameController<CheckersPieceType, Cell, Dimension, CheckersPieceMove> controller;
    public final MenuItem<?, ?, ?, ?> view;
    public Cell selected;
    public Cell cursor;

    public CheckersCursor(CheckersMoveFilter engine, GameInfoAdapter<CheckersPieceType, Cell, Dimension, CheckersPieceMove> turn,
                          MoveValidator<CheckersPieceMove> input,
                          GameController<CheckersPieceType, Cell, Dimension, CheckersPieceMove> controller,
                          MenuItem<?, ?, ?, ?> view) {
        this.engine = engine;
        this.turn = turn;
        this.input = input;
        this.controller = controller;
        this.view = view;
    }

    private boolean accepting() {
        return !input.locked && !input.finished && turn.isHumanTurn();
    }

    @Override
    public void selectTile(Coordinate cell, Point2f point, boolean secondary) {
        if (accepting() && cell != null && engine.game.canMoveFrom(cell) && !engine.game.isInCaptureSequence()) {
            selected = (Cell) cell;
        }
    }

    @Override
    public void moveTile(Coordinate cell, Point2f point, boolean secondary) {
        if (accepting() && cell != null && selected != null && !cell.equals(selected)) {
            play((Cell) cell);
        }
    }

    @Override
    public void flagTile(Coordinate cell, int count, boolean alternate, boolean fromKey) {
        if (!accepting() || cell == null) {
            return;
        }
        if (selected == null || cell.equals(selected)) {
            selectTile(cell, null, alternate);
        } else if (!play((Cell) cell)) {
            selectTile(cell, null, alternate);
        }
    }

    /** Plays the selected piece to the cell; false when that is not a legal move. */
    private boolean play(Cell target) {
        if (!engine.apply(CheckersPieceMove.createUI(selected, target))) {
            return false;
        }
        selected = engine.game.isInCaptureSequence() ? target : null;
        cursor = target;
        view.refresh();
        if (controller.isEnded()) {
            controller.finishGame();
        }
        return true;
    }

    /** A long press selects the cell's piece; null clears the selection. */
    @Override
    public void select(Coordinate cell) {
        if (cell == null) {
            selected = null;
        } else {
            selectTile(cell, null, false);
        }
    }

    @Override
    public void navigate(Direction direction) {
        Dimension size = engine.game.dimension;
        Cell from = cursor != null ? cursor : Cell.of(0, 0);
        int row = Math.max(0, Math.min(size.getNumberOfRows() - 1, from.getRow() + direction.rowStep));
        int column = Math.max(0, Math.min(size.getNumberOfColumns() - 1, from.getColumn() + direction.columnStep));
        cursor = Cell.of(row, column);
    }

    /** Hides the cursor; the selection stays, so a drag's release still moves the selected piece. */
    @Override
    public void clear() {
        cursor = null;
    }

    @Override
    public void keyPressed(Cell cell, int keycode) {
        cursor = cell;
    }

    @Override
    public void dragTo(Cell cell, Point2f point) {
        cursor = cell;
    }
}
