package checkers.game;

import state.GameState;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.checkers.models.CheckersPieceTypeNoColor;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import board.Board;
import board.MutableBoard;
import board.ReadableBoard;

import builder.BoardBuilder;

import cells.BoardCells;

import app.action.MoveFilter;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import geometry.Direction;

import util.Utils;

import game.options.BoardOptions;

import checkers.CheckersPieceType;

import result.GameResult;

import session.GameSession;

import setup.BoardInitializer;

import storage.BoardStorage;
import storage.CaptureMask;

import static com.google.common.base.Preconditions.checkState;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

@AutoFactory
public final class CheckersGame implements AiEngine, GameSession, GameState, gamemodel.Game<CheckersPieceType, Cell, CheckersPieceMove>, render.Renderer {

    /**
     * Every diagonal. Kings always scan all four, and soldiers use this array for captures when
     * rules.soldiersCaptureBackward is set.
     */
    public static final Direction[] ALL_DIRECTIONS = {
            Direction.UP_LEFT, Direction.UP_RIGHT, Direction.DOWN_LEFT, Direction.DOWN_RIGHT };
    /**
     * Forward diagonals of the first side, which promotes on the last row index; plain soldier
     * steps use this array or SECOND_SIDE_DIRECTIONS.
     */
    public static final Direction[] FIRST_SIDE_DIRECTIONS = { Direction.UP_LEFT, Direction.UP_RIGHT };
    /**
     * Forward diagonals of the second side, which promotes on row 0.
     */
    public static final Direction[] SECOND_SIDE_DIRECTIONS = { Direction.DOWN_LEFT, Direction.DOWN_RIGHT };

    /**
     * Board size; every full-board scan in this class iterates over it cell by cell.
     */
    public final Dimension dimension;
    public final BoardOptions rules;
    /**
     * Maps a piece type to the side that owns it; every ownership check in this class goes through
     * sideOf.
     */
    public final BoardCells pieceSides;
    /**
     * reset hands it the board together with the builder holding the starting layout.
     */
    public final BoardInitializer boardSetup;

    /**
     * The live position. collectCaptureChains edits it in place and puts it back, and undo
     * replaces it with a copy of a snapshot's board.
     */
    public Board<CheckersPieceType> board;
    /**
     * Side to move; applyMove flips it only after a complete, non-intermediate move, so it stays
     * the same through a capture sequence.
     */
    public GameSide currentSide;
    /**
     * Every applied move in order, intermediate steps included; getMoveCount and hasMoveHistory
     * read its size, and undo drops its last entry.
     */
    public final List<CheckersPieceMoveExtra> moveLog;
    /**
     * Rebuilt by updateLegalMoves: the screened full moves for the side to move, plus the
     * intermediate prefixes of each capture chain.
     */
    public List<CheckersPieceMoveExtra> legalMoves;
    /**
     * True when the side to move has at least one allowed capture, so that only capture chains are
     * generated; it is forced true during a capture sequence.
     */
    public boolean mustCapture;
    /**
     * True from an applied intermediate step until the chain's final move; while it is set,
     * getGameStatus reports UNDECIDED and updateLegalMoves limits its scan to
     * lastIntermediateCell.
     */
    public boolean inCaptureSequence;

    /**
     * Landing cell of the last applied intermediate step, where the capturing piece now stands;
     * null outside a capture sequence.
     */
    public Cell lastIntermediateCell;
    /**
     * One snapshot per applied move, pushed by applyMove before the board changes and popped by
     * undo; snapshots carry no history of their own.
     */
    public final List<CheckersGame> history = new ArrayList<>();
    /**
     * One flag per cell, indexed with BoardCells.toIndex, marking pieces already jumped in the
     * current chain. Such pieces stay on the board and occupy their cells, but cannot be jumped
     * again; the chain search also sets and clears flags temporarily.
     */
    public CaptureMask captureMask;

    /**
     * @param boardSetup   Sets up the initial board state.
     * @param pieceSides   Determines the game side of each type of piece.
     * @param rules        The rule options for this game.
     * @param dimension    The dimension of the board.
     */
    public CheckersGame(
            @Provided BoardOptions rules,
            @Provided BoardCells pieceSides,
            @Provided BoardInitializer boardSetup,
            Dimension dimension)
    {
        // currentSide is left null and legalMoves empty here, so reset must run before moves are
        // generated or applied.
        this.boardSetup = boardSetup;
        this.dimension = dimension;
        this.rules = rules;
        this.pieceSides = pieceSides;
        // reset later passes this board to boardSetup together with the starting layout.
        board = new MutableBoard<>(new CheckersPieceType.Factory(), dimension);
        captureMask = new CaptureMask(dimension);
        moveLog = new ArrayList<>();
        legalMoves = new ArrayList<>();
    }

    /**
     * Determines whether a capture is valid in the current rule variation.
     * @param adjacent      Cell being jumped over. Must be a cell that can be captured.
     * @param destination   Cell where the capturing piece will land.
     * @param side          Side of the capturing piece.
     * @return {@code true} if the jump should be treated as a valid capture;
     *         {@code false} otherwise.
     */
    public final boolean isCaptureAllowed(Cell adjacent, Cell destination, GameSide side) {
        // With rules.soldiersCaptureKings false, a king on the jumped cell cannot be captured through this
        // check.
        return isJumpValid(adjacent, destination, side)
                && isUncaptured(adjacent)
                && (rules.soldiersCaptureKings
                || CheckersPieceTypeNoColor.from(board.get(adjacent)) != CheckersPieceTypeNoColor.KING);
    }

    /**
     * Applies one legal move, either a full move or one intermediate step of a capture chain, then
     * rebuilds the legal move list for the new position. The argument must match an entry of
     * legalMoves through findMatchingMove; the matched entry, not the argument, is logged and
     * played.
     */
    public void applyMove(CheckersPieceMove move) {
        CheckersPieceMoveExtra selectedMove = findMatchingMove(move);
        moveLog.add(selectedMove);
        // The snapshot is taken after logging but before any board change, so undo gets the
        // position as it was before this move.
        history.add(new CheckersGame(this));

        // Move piece.
        // A chain may end on its starting cell, and then the board move is skipped.
        if (!selectedMove.getToCell().equals(selectedMove.getFromCell())) {
            board.move(selectedMove.getFromCell(), selectedMove.getToCell());

        }

        // Captured pieces take one of three paths: they are removed at once under
        // rules.removeCapturedAtOnce; they are only flagged while the chain is still open, so they
        // keep occupying the board; or they are removed and unflagged when this is the chain's
        // final move.
        for (Cell captured : selectedMove.getCapturedCells()) {
            if (rules.removeCapturedAtOnce) {
                removePiece(captured);
            } else if (selectedMove.isIntermediate()) {
                markCaptured(captured);
            } else {
                removePiece(captured);
                unmarkCaptured(captured);
            }
        }

        // Crown promotion.
        if (selectedMove.isIntermediate()) {
            // Mid-chain the turn does not pass, and updateLegalMoves will only continue captures
            // from the landing cell.
            inCaptureSequence = true;
            lastIntermediateCell = selectedMove.getToCell();
            // For an intermediate move shouldPromote can return true only under
            // rules.promoteMidCapture.
            if (shouldPromote(selectedMove)) {
                promote(selectedMove.getToCell(), currentSide);
            }
        } else {
            // Pieces flagged by earlier intermediate steps of this chain are lifted here all
            // together. Example: step one jumps B and flags it, and the final move jumps D; D is
            // removed above, and this sweep removes B and clears its flag.
            if (selectedMove.isCaptureMove() && !rules.removeCapturedAtOnce) {
                for (Cell cell : dimension) {
                    if (captureMask.flags[BoardCells.toIndex(cell, captureMask.dimension)]) {
                        removePiece(cell);
                        unmarkCaptured(cell);
                    }
                }
            }
            inCaptureSequence = false;
            lastIntermediateCell = null;
            if (shouldPromote(selectedMove)) {
                promote(selectedMove.getToCell(), currentSide);
            }
            // Only a complete move hands the turn to the opponent.
            currentSide = currentSide.opponent();
        }

        // This must run after currentSide and inCaptureSequence are updated, because the new list
        // depends on both.
        updateLegalMoves();
    }

    /**
     * True when the cell is not flagged in captureMask. Under rules.removeCapturedAtOnce this
     * class never sets a flag, so every cell counts as uncaptured.
     */
    public final boolean isUncaptured(Cell cell) {
        return !captureMask.flags[BoardCells.toIndex(cell, captureMask.dimension)];
    }

    /**
     * Promotes a piece to king if not already.
     * @param cell  Cell location of the piece to promote.
     * @param side  Game side of the piece to promote.
     * @return {@code true} if promoted, {@code false} otherwise.
     */
    public final boolean promote(Cell cell, GameSide side) {
        // Only a soldier changes; a king is left as it is and false is returned. The king type is
        // chosen from the side argument, not from the piece's own colour.
        CheckersPieceType type = board.get(cell);
        if (CheckersPieceTypeNoColor.from(type) == CheckersPieceTypeNoColor.SOLDIER) {
            board.set(cell, side == GameSide.FIRST ?
                    CheckersPieceType.FIRST_KING : CheckersPieceType.SECOND_KING);
            return true;
        }
        return false;
    }

    public final void removePiece(Cell captured) {
        board.remove(captured);
    }

    public final void markCaptured(Cell cell) {
        // This does nothing under rules.removeCapturedAtOnce, where captured pieces leave the board at once.
        if (!rules.removeCapturedAtOnce) {
            captureMask.flags[BoardCells.toIndex(cell, captureMask.dimension)] = true;
        }
    }

    /**
     * Mirrors markCaptured, so under rules.removeCapturedAtOnce it changes nothing, including in
     * reset's clearing loop.
     */
    public final void unmarkCaptured(Cell cell) {
        if (!rules.removeCapturedAtOnce) {
            captureMask.flags[BoardCells.toIndex(cell, captureMask.dimension)] = false;
        }
    }

    /**
     * Updates all legal moves based on the current board state.
     */
    public void updateLegalMoves() {
        // Check if player must capture.
        if (!inCaptureSequence) {
            // Phase one decides whether capturing is forced: it scans the pieces of the side to
            // move and stops at the first one that has an allowed jump.
            mustCapture = false;
            for (Cell cell : dimension) {
                CheckersPieceType type = board.get(cell);
                if (type == null || pieceSides.sideOf(type) != currentSide) {
                    continue;
                }
                GameSide opponent = currentSide.opponent();
                CheckersPieceType target = board.get(cell);
                Objects.requireNonNull(target);
                checkState(pieceSides.sideOf(target) == currentSide);

                switch (CheckersPieceTypeNoColor.from(target)) {
                    case SOLDIER:
                        // The landing cell is two steps along the diagonal: the neighbour, then
                        // one more delta. With rules.soldiersCaptureBackward, getDirections makes
                        // soldiers check all four diagonals.
                        for (Direction direction : getDirections(currentSide)) {
                            Cell adjacent = BoardCells.neighbor(direction, cell);
                            Cell dest = BoardCells.translate(direction.delta, adjacent);
                            if (isCaptureAllowed(adjacent, dest, opponent)) {
                                mustCapture = true;
                                // This break only leaves the direction loop; the mustCapture check
                                // at the end of the cell loop stops the scan.
                                break;
                            }
                        }
                        break;
                    case KING:
                        // Kings check the jump and the capture mask directly, so the rules.soldiersCaptureKings
                        // limit on jumping a king applies only to soldiers in this scan.
                        for (Direction direction : ALL_DIRECTIONS) {
                            if (rules.flyingKings) {
                                // With rules.flyingKings a king sees along the whole diagonal. The
                                // capture counts only if the cell right behind the first opponent
                                // piece is inside the board and empty.
                                Cell capture = findKingCaptureTarget(opponent, cell, direction);
                                if (capture != null && isJumpValid(
                                        capture,
                                        BoardCells.translate(direction.delta, capture),
                                        opponent)) {
                                    mustCapture = true;
                                    break;
                                }
                            } else {
                                Cell adjacent = BoardCells.neighbor(direction, cell);
                                Cell dest = BoardCells.translate(direction.delta, adjacent);
                                if (isJumpValid(adjacent, dest, opponent) && isUncaptured(adjacent)) {
                                    mustCapture = true;
                                    break;
                                }
                            }
                        }
                        break;
                }

                if (mustCapture) {
                    break;
                }
            }
        } else {
            // Inside a capture sequence the chain must continue, so only capture chains are
            // generated.
            mustCapture = true;
        }

        // Phase two rebuilds the list for each piece of the side to move: capture chains when
        // capturing is forced, plain moves otherwise.
        legalMoves.clear();
        for (Cell cell : dimension) {
            // During a sequence the scan is limited to lastIntermediateCell, the cell that holds
            // the capturing piece.
            if (inCaptureSequence && cell != lastIntermediateCell) {
                continue;
            }

            CheckersPieceType type = board.get(cell);
            if (type != null && pieceSides.sideOf(type) == currentSide) {
                if (mustCapture) {
                    legalMoves.addAll(collectCaptureChains(cell));
                } else {
                    legalMoves.addAll(collectAllMoves(cell));
                }
            }
        }

        // The priority rules narrow the list in a fixed order: most captures, then captures made
        // by a king, then most kings captured, then the earliest captured king. Each filter runs
        // on the result of the previous one.
        if (rules.maxCaptureRule) {
            // Screen to contain only moves with the max number of captures.
            int maxCaptures = 0;
            for (CheckersPieceMoveExtra move : legalMoves) {
                // When no capture exists, every move has zero captures, so the filter below keeps
                // all plain moves.
                maxCaptures = Math.max(maxCaptures, move.getNumCaptures());
            }
            int finalMaxCaptures = maxCaptures;
            legalMoves = FluentIterable.from(legalMoves)
                    .filter(move -> move.getNumCaptures() == finalMaxCaptures)
                    .toList();

            // Keeps only captures made by a king when at least one exists; otherwise the list is
            // left as it is.
            if (rules.kingCapturesFirst) {
                // King > soldier precedence.
                List<CheckersPieceMoveExtra> filteredKingMoves = new ArrayList<>();
                for (CheckersPieceMoveExtra move : legalMoves) {
                    if (move.isCaptureMove() && CheckersPieceTypeNoColor.from(
                            board.get(move.getFromCell())) == CheckersPieceTypeNoColor.KING) {
                        filteredKingMoves.add(move);
                    }
                }
                if (!filteredKingMoves.isEmpty()) {
                    legalMoves = filteredKingMoves;
                }
            }

            // Example: between chains of equal length that capture one and two kings, only the
            // two-king chain stays. With no king captured the maximum is 0 and nothing is removed.
            if (rules.mostKingsCaptured) {
                int maxKingCaptures = 0;
                for (CheckersPieceMoveExtra move : legalMoves) {
                    maxKingCaptures = Math.max(maxKingCaptures, move.getNumKingCaptures());
                }
                int finalMaxKingCaptures = maxKingCaptures;
                legalMoves = FluentIterable.from(legalMoves)
                        .filter(move -> move.getNumKingCaptures() == finalMaxKingCaptures)
                        .toList();
            }

            if (rules.earliestKingCaptured) {
                // 10000 means that no king has been found among the captured types of any capture.
                int earliestKingIndex = 10000;
                for (CheckersPieceMoveExtra move : legalMoves) {
                    if (move.isCaptureMove()) {
                        // Position of the first king in the capture order. Example: captured types
                        // [SOLDIER, KING] give 1 and [KING, SOLDIER] give 0, so only the second
                        // chain survives.
                        int index = move.getCapturedTypes().indexOf(CheckersPieceTypeNoColor.KING);
                        if (index != -1) {
                            earliestKingIndex = Math.min(earliestKingIndex, index);
                        }
                    }
                }

                List<CheckersPieceMoveExtra> alike = new ArrayList<>();
                // When no capture takes a king, the list is left unchanged; otherwise moves
                // without a king at that position, and all plain moves, are dropped.
                if (earliestKingIndex < 10000) {
                    for (CheckersPieceMoveExtra move : legalMoves) {
                        if (move.isCaptureMove()) {
                            if (move.getCapturedTypes().indexOf(
                                    CheckersPieceTypeNoColor.KING) == earliestKingIndex) {
                                alike.add(move);
                            }
                        }
                    }
                    legalMoves = alike;
                }
            }
        }

        // Add the prefixes of capture chains as intermediate moves.
        List<CheckersPieceMoveExtra> intermediates = new ArrayList<>();
        // A capture chain of n jumps also yields n - 1 intermediate moves, one for each jump
        // except the last, so the chain can be played step by step.
        for (CheckersPieceMoveExtra move : legalMoves) {
            if (move.isCaptureMove()) {
                int size = move.getIntermediateCells().size();
                // A chain records one intermediate cell for each jump before the last, hence size
                // + 1 captures.
                checkState(size + 1 == move.getNumCaptures());

                List<Cell> intermediateTo = new ArrayList<>();
                List<Cell> capturedCells = new ArrayList<>();
                List<CheckersPieceTypeNoColor> capturedTypes = new ArrayList<>();
                // Example: a chain from A capturing B, D and F with intermediate cells [C, E]
                // yields A to C capturing [B] with no earlier intermediate cells, then A to E
                // capturing [B, D] with intermediate cells [C].
                for (int i = 0; i < size; i++) {
                    capturedCells.add(move.getCapturedCells().get(i));
                    capturedTypes.add(move.getCapturedTypes().get(i));
                    Cell to = move.getIntermediateCells().get(i);
                    // Each prefix keeps the chain's origin as its from cell and is marked
                    // intermediate.
                    intermediates.add(buildMove(
                            move.getFromCell(),
                            to,
                            Utils.immutableCopy(capturedCells),
                            true,
                            Utils.immutableCopy(intermediateTo),
                            Utils.immutableCopy(capturedTypes)));
                    // The cell is added after the move is built, so each prefix lists only the
                    // cells before its own landing.
                    intermediateTo.add(to);
                }
            }
        }
        // Prefixes are built only from moves that survived the priority rules, so a screened-out
        // chain cannot be started step by step.
        legalMoves = BoardCells.concat(legalMoves, intermediates);
    }

    @Override
    public GameSide getCurrentSide() {
        return currentSide;
    }

    @Override
    public boolean undo() {
        // Returns false when nothing has been played.
        if (!moveLog.isEmpty()) {
            // The log entry is removed before the snapshot lookup; the log itself is not taken
            // from the snapshot.
            moveLog.remove(moveLog.size() - 1);
            if (history.isEmpty()) {
                throw new NoSuchElementException();
            }
            var oldState = history.get(history.size() - 1);
            history.remove(history.size() - 1);
            // Each position field that applyMove or updateLegalMoves changes is restored from the
            // snapshot taken just before the undone move.
            board = oldState.board.copy();
            captureMask = new CaptureMask(oldState.captureMask);
            currentSide = oldState.currentSide;
            mustCapture = oldState.mustCapture;
            inCaptureSequence = oldState.inCaptureSequence;
            legalMoves = new ArrayList<>(oldState.legalMoves);
            lastIntermediateCell = oldState.lastIntermediateCell;
            return true;
        }
        return false;
    }

    @Override
    public List<CheckersPieceMove> getMoves() {
        // Returns a new list, so callers cannot change moveLog through it; intermediate steps are
        // included.
        List<CheckersPieceMove> moves = new ArrayList<>();
        for (CheckersPieceMove mixedMove : moveLog) {
            moves.add(mixedMove);
        }
        return moves;
    }

    @Override
    public int getMoveCount() {
        return moveLog.size();
    }

    @Override
    public GameResult getGameStatus() {
        // A side whose chain is still open cannot have lost.
        if (inCaptureSequence) {
            return GameResult.UNDECIDED;
        }
        // The game goes on only if the side to move has a legal move and at least one piece;
        // otherwise the opponent is reported as winner.
        if (!legalMoves.isEmpty()) {
            GameSide side = currentSide;
            int count = 0;
            for (Cell cell : dimension) {
                CheckersPieceType type = board.get(cell);
                if (type != null && pieceSides.sideOf(type) == side) {
                    count++;
                }
            }
            if (count != 0) {
                return GameResult.UNDECIDED;
            }
        }
        return GameResult.forWinner(currentSide.opponent());
    }

    @Override
    public Cell getOnlyMovableCell() {
        // The moves are mapped through CaptureFilter.INSTANCE into a set, so duplicates collapse;
        // null is returned when there are zero or several distinct results.
        var movableCells =  FluentIterable.from(legalMoves)
                .transform(CaptureFilter.INSTANCE)
                .toSet();
        return movableCells.size() == 1 ? Iterables.getOnlyElement(movableCells) : null;
    }

    @Override
    public CheckersPieceMoveExtra findMatchingMove(CheckersPieceMove move) {
        // A UI move may match several legal moves. A match that passes MoveFilter.SINGLE_MOVE wins;
        // otherwise all matches must share the same intermediate cells, or null is returned
        // because the move is ambiguous.
        if (move.isUiMove()) {
            // MoveMatcher picks candidates from all legal moves, intermediate prefixes included.
            List<CheckersPieceMoveExtra> selectedMoves = FluentIterable.from(legalMoves)
                    .filter(new MoveMatcher(move))
                    .toList();
            if (selectedMoves.isEmpty()) {
                return null;
            }

            // First try to select a single move.
            List<CheckersPieceMoveExtra> firstMoves = FluentIterable.from(selectedMoves)
                    .filter(MoveFilter.SINGLE_MOVE)
                    .toList();
            if (!firstMoves.isEmpty()) {
                return firstMoves.get(0);
            }

            // Otherwise all matches must share the same intermediate cells.
            CheckersPieceMoveExtra exemplary = selectedMoves.get(0);
            for (CheckersPieceMoveExtra selectedMove : selectedMoves) {
                if (!selectedMove.getIntermediateCells().equals(exemplary.getIntermediateCells())) {
                    return null;
                }
            }
            return exemplary;
        }

        // A non-UI move needs an entry accepted by MoveEquals; the first such entry is returned,
        // or null if there is none.
        return Iterables.getFirst(FluentIterable.from(legalMoves)
                .filter(new MoveEquals(move))
                .toList(), null);
    }

    @Override
    public BoardOptions getRules() {
        return rules;
    }

    @Override
    public boolean isLegalMove(PieceMove move) {
        // Throws ClassCastException for a move that is not a CheckersPieceMove.
        return findMatchingMove((CheckersPieceMove) move) != null;
    }

    @Override
    public void reset() {
        int pieceRows = rules.pieceRows;
        boolean cornerPlayable = rules.cornerPlayable;
        // The layout is sized from the board's piece storage, which requires board to be a
        // MutableBoard.
        Dimension boardDimension = ((MutableBoard<CheckersPieceType>) board).pieces.dimension;
        BoardBuilder builder = new BoardBuilder(boardDimension);
        // Pieces are placed by the row counted from the opposite edge. With 8 rows and rules.pieceRows
        // 3, second-side soldiers fill rows 5 to 7 and first-side soldiers fill rows 0 to 2. With
        // rules.cornerPlayable, row 7 uses odd columns and row 0 uses even columns; without it the
        // column parity is swapped.
        for (Cell cell : boardDimension) {
            CheckersPieceType type = null;
            // Row index counted from the opposite edge of the board.
            Cell mirrored = Cell.of(boardDimension.getNumberOfRows() - 1 - cell.getRow(), cell.getColumn());
            int numberOfRows = boardDimension.getNumberOfRows();
            // The branches are tried in order, so if pieceRows exceeds half the rows, the
            // overlapping rows go to the second side. With 8 rows and pieceRows 5, rows 3 and 4
            // are filled as second-side rows.
            if (mirrored.getRow() < pieceRows) {
                // Example for the second side with rules.cornerPlayable: row 6 has mirrored row 1,
                // so parity 0 and even columns.
                int parity = 1 - mirrored.getRow() % 2;
                if (!cornerPlayable) {
                    parity = 1 - parity;
                }
                if (mirrored.getColumn() % 2 == parity) {
                    type = CheckersPieceType.SECOND_SOLDIER;
                }
            } else if (mirrored.getRow() >= numberOfRows - pieceRows) {
                // The first side counts parity from the near edge: row 1 has mirrored row 6, so
                // parity (7 - 6) % 2 = 1 and odd columns.
                int parity = (numberOfRows - 1 - mirrored.getRow()) % 2;
                if (!cornerPlayable) {
                    parity = 1 - parity;
                }
                if (mirrored.getColumn() % 2 == parity) {
                    type = CheckersPieceType.FIRST_SOLDIER;
                }
            }
            builder.set(cell, type);
        }
        boardSetup.initialize(board, builder);
        // The remaining lines return every turn and chain field to its starting value; the move
        // list is built last so it sees the new position.
        currentSide = GameSide.FIRST;
        for (Cell cell : dimension) {
            // Clears leftover capture flags; under rules.removeCapturedAtOnce this changes
            // nothing.
            unmarkCaptured(cell);
        }
        inCaptureSequence = false;
        lastIntermediateCell = null;
        moveLog.clear();
        history.clear();
        updateLegalMoves();
    }

    @Override
    public boolean isInCaptureSequence() {
        return inCaptureSequence;
    }

    @Override
    public List<CheckersPieceMove> getLegalMoves() {
        // The entries pass through MoveFilter.NON_INTERMEDIATE_MOVE and are then converted by
        // MoveConverter.INSTANCE into an immutable list.
        return FluentIterable.from(legalMoves)
                .filter(MoveFilter.NON_INTERMEDIATE_MOVE)
                .transform(MoveConverter.INSTANCE)
                .toList();
    }

    @Override
    public boolean hasMoveHistory() {
        return !moveLog.isEmpty();
    }

    @Override
    public boolean canMoveFrom(Coordinate origin) {
        // Throws ClassCastException if origin is not a Cell. Every entry of legalMoves is checked,
        // including intermediate prefixes, which start from the same cell as their chain.
        Cell cell = (Cell) origin;
        for (CheckersPieceMoveExtra move : legalMoves) {
            if (move.getFromCell().equals(cell)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<CheckersPieceMoveExtra> getPlayableMoves() {
        return FluentIterable.from(legalMoves)
                .filter(MoveFilter.NON_INTERMEDIATE_MOVE)
                .toList();
    }

    public final CheckersPieceMoveExtra createCaptureMove(
            Cell from,
            Cell to,
            Cell capture,
            CheckersPieceTypeNoColor type)
    {
        // A single jump: one captured cell with its type, not intermediate, and no intermediate
        // cells. collectCaptureChains extends these into chains.
        return buildMove(from, to, ImmutableList.of(capture), false, ImmutableList.of(), ImmutableList.of(type));
    }

    public final CheckersPieceMoveExtra buildMove(
            Cell from,
            Cell to,
            List<Cell> capturedCells,
            boolean intermediate,
            List<Cell> intermediateCells,
            List<CheckersPieceTypeNoColor> capturedTypes)
    {
        // The argument order differs here: createAI takes intermediate cells before captured cells
        // and the flag last.
        return CheckersPieceMoveExtra.createAI(
                from,
                to,
                intermediateCells,
                capturedCells,
                capturedTypes,
                intermediate);
    }

    public final CheckersPieceMoveExtra createSimpleMove(Cell from, Cell to) {
        ImmutableList empty = ImmutableList.of();
        return buildMove(from, to, empty, false, empty, empty);
    }

    /**
     * Under rules.promoteMidCapture, reaching the promotion row at any ending cell of the move crowns the
     * piece, even mid-chain. Otherwise only the final landing of a complete move counts.
     */
    public final boolean shouldPromote(CheckersPieceMoveExtra move) {
        // Example with 8 rows: the first side promotes on row 7, so a chain that passes through
        // row 7 partway crowns the piece only under rules.promoteMidCapture.
        int promotionRow = getPromotionRow(currentSide);
        if (rules.promoteMidCapture) {
            for (Cell cell : move.getEndingCells()) {
                if (cell.getRow() == promotionRow) {
                    return true;
                }
            }
            return false;
        }
        return !move.isIntermediate() &&
                move.getToCell().getRow() == promotionRow;
    }

    /**
     * Walks from source along the direction past empty cells, and the first occupied cell decides.
     * It is returned only if it belongs to opponent and is not flagged; an own piece, a flagged
     * piece or the board edge gives null. The landing beyond it is not checked here.
     */
    public final Cell findKingCaptureTarget(GameSide opponent, Cell source, Direction direction) {
        Cell current = source;
        while (true) {
            current = BoardCells.translate(direction.delta, current);
            // The inside check comes first, so board.get is only called on cells inside the board.
            if (!BoardCells.isInside(current, dimension)) {
                break;
            }
            CheckersPieceType opponentType = board.get(current);
            if (opponentType == null) {
                continue;
            }

            return pieceSides.sideOf(opponentType) == opponent
                    && isUncaptured(current) ? current : null;
        }
        return null;
    }

    /**
     * Returns every complete capture chain for the piece on origin, each as one move from origin
     * to its final landing with all captured cells in order; an empty list means that the piece
     * cannot capture. The board, the flags and any crowned piece are left as they were found.
     */
    public final List<CheckersPieceMoveExtra> collectCaptureChains(Cell origin) {
        // Precondition.
        Objects.requireNonNull(board.get(origin));
        checkState(pieceSides.sideOf(board.get(origin)) == currentSide);

        List<CheckersPieceMoveExtra> captureMoves = new ArrayList<>();
        Objects.requireNonNull(board.get(origin));
        CheckersPieceType type = board.get(origin);
        checkState(pieceSides.sideOf(type) == currentSide);

        GameSide opp = currentSide.opponent();
        // captures holds single jumps from origin, while captureMoves above collects the finished
        // chains built from them.
        List<CheckersPieceMoveExtra> captures = new ArrayList<>();

        // Single capture moves.
        switch (CheckersPieceTypeNoColor.from(type)) {
            case SOLDIER:
                // Soldier captures follow getDirections, so rules.soldiersCaptureBackward allows backward
                // captures, while plain soldier moves stay forward only.
                for (Direction direction : getDirections(currentSide)) {
                    Cell capture = BoardCells.neighbor(direction, origin);
                    Cell landing = BoardCells.translate(direction.delta, capture);
                    // isCaptureAllowed also rejects flagged pieces, so a piece already jumped in
                    // this chain is never jumped twice.
                    if (isCaptureAllowed(capture, landing, opp)) {
                        captures.add(createCaptureMove(origin, landing, capture,
                                CheckersPieceTypeNoColor.from(board.get(capture))));
                    }
                }
                break;
            case KING:
                for (Direction direction : ALL_DIRECTIONS) {
                    if (rules.flyingKings) {
                        Cell capture = findKingCaptureTarget(opp, origin, direction);
                        if (capture != null) {
                            // Example: with an opponent two cells away on the diagonal, the cells
                            // three and four away empty and the fifth occupied, landings three and
                            // four cells away are produced, or only the first of them under
                            // rules.nearestLandingOnly.
                            Cell landing = capture;
                            // Every empty cell beyond the captured piece is a separate landing, up
                            // to the edge or the first occupied cell. rules.nearestLandingOnly keeps only the
                            // nearest landing.
                            while (true) {
                                landing = BoardCells.translate(direction.delta, landing);
                                if (BoardCells.isInside(landing, dimension) && board.isVacant(landing)) {
                                    captures.add(createCaptureMove(origin, landing, capture,
                                            CheckersPieceTypeNoColor.from(board.get(capture))));
                                    if (rules.nearestLandingOnly) {
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    } else {
                        Cell capture = BoardCells.neighbor(direction, origin);
                        Cell landing = BoardCells.translate(direction.delta, capture);
                        // Non-flying kings check isJumpValid and isUncaptured but skip the
                        // rules.soldiersCaptureKings test.
                        if (isJumpValid(capture, landing, opp) && isUncaptured(capture)) {
                            captures.add(createCaptureMove(origin, landing, capture,
                                    CheckersPieceTypeNoColor.from(board.get(capture))));
                        }
                    }
                }
                break;
        }

        // Each single jump is tried on the live board and then undone. The piece is moved, the
        // jumped piece is marked (or removed under rules.removeCapturedAtOnce), the landing may be crowned,
        // the rest of the chain is collected recursively, and every change is reverted in reverse
        // order before the next jump. Callers keep scanning the board afterwards, so it must end
        // exactly as it started.
        for (CheckersPieceMoveExtra jump : captures) {
            // Each single jump holds exactly one captured cell, as made by createCaptureMove.
            Cell capturedCell = jump.getCapturedCells().get(0);
            Cell to = jump.getToCell();

            // The piece is moved first so that the recursive search finds it on its landing cell.
            board.move(origin, to);

            // The flag stops the jumped piece from being taken again further down the chain while
            // it still occupies its cell.
            markCaptured(capturedCell);
            CheckersPieceType capturedType = null;
            int capturedPrevIndex = -1;
            if (rules.removeCapturedAtOnce) {
                // Type and id are saved before removal so that the piece can be written back
                // exactly.
                capturedType = board.get(capturedCell);
                capturedPrevIndex = board.getId(capturedCell);
                board.remove(capturedCell);
            }

            boolean promotedMidCapture = false;
            // Under rules.promoteMidCapture a piece landing on the promotion row is crowned before the chain
            // continues, so the rest of the chain is generated with king moves.
            if (rules.promoteMidCapture
                    && to.getRow() == getPromotionRow(currentSide)) {
                promotedMidCapture = promote(to, currentSide);
            }

            // The recursion stops when no allowed jump remains. Each level flags or removes one
            // more opponent piece, so the depth is bounded by the number of opponent pieces.
            List<CheckersPieceMoveExtra> recursiveCaptureMove = collectCaptureChains(to);
            for (CheckersPieceMoveExtra nextJump : recursiveCaptureMove) {
                // postcondition
                checkState(jump.getToCell().equals(nextJump.getFromCell()));

                // Example: a jump from A to C over B, followed by the chain C to E over D, gives A
                // to E with intermediate cells [C] and captured cells [B, D].
                Cell finalTo = nextJump.getToCell();
                List<Cell> intermediateCells = new ArrayList<>();
                intermediateCells.add(jump.getToCell());
                intermediateCells.addAll(nextJump.getIntermediateCells());
                captureMoves.add(buildMove(
                        jump.getFromCell(),
                        finalTo,
                        BoardCells.concat(jump.getCapturedCells(), nextJump.getCapturedCells()),
                        nextJump.isIntermediate(),
                        intermediateCells,
                        BoardCells.concat(jump.getCapturedTypes(), nextJump.getCapturedTypes())));
            }

            if (recursiveCaptureMove.isEmpty()) {
                // No further jump: the single capture ends the chain.
                captureMoves.add(jump);
            }

            // Restore board state.
            if (promotedMidCapture) {
                // A crowning made above is undone by turning the king back into a soldier of
                // currentSide; checkState fails if the landing does not hold a king on the
                // promotion row.
                var restored = false;
                if (to.getRow() == getPromotionRow(currentSide)) {
                    var oldType = board.get(to);
                    if (CheckersPieceTypeNoColor.from(oldType) != CheckersPieceTypeNoColor.KING) {
                        restored = false;
                    } else {
                        board.set(to, currentSide == GameSide.FIRST ?
                                CheckersPieceType.FIRST_SOLDIER : CheckersPieceType.SECOND_SOLDIER);
                        restored = true;
                    }
                }
                checkState(restored);
            }
            // The removed piece is written straight into the piece and id storages, restoring both
            // its type ordinal and its previous id; its cell must be vacant.
            if (capturedType != null) {
                MutableBoard<CheckersPieceType> mutableBoard = (MutableBoard<CheckersPieceType>) board;
                checkState(mutableBoard.isVacant(capturedCell));
                BoardStorage pieceStorage = mutableBoard.pieces;
                pieceStorage.values[BoardCells.toIndex(capturedCell, pieceStorage.dimension)] =
                        capturedType.ordinal();
                BoardStorage idStorage = mutableBoard.ids;
                idStorage.values[BoardCells.toIndex(capturedCell, idStorage.dimension)] = capturedPrevIndex;
            }
            // The flag is cleared after the piece is back, and the mover returns last, so the
            // steps are undone in reverse order.
            unmarkCaptured(capturedCell);

            board.move(to, origin);
        }

        return captureMoves;
    }

    /**
     * Collects all non-capturing moves from a given origin cell.
     */
    private List<CheckersPieceMoveExtra> collectAllMoves(Cell origin) {
        // Precondition.
        Objects.requireNonNull(board.get(origin));
        CheckersPieceType type = board.get(origin);
        checkState(pieceSides.sideOf(type) == currentSide);

        List<CheckersPieceMoveExtra> moves = new ArrayList<>();
        switch (CheckersPieceTypeNoColor.from(type)) {
            case SOLDIER:
                // Plain soldier steps always use the forward pair, whatever
                // rules.soldiersCaptureBackward says.
                for (Direction direction : currentSide == GameSide.FIRST
                        ? FIRST_SIDE_DIRECTIONS : SECOND_SIDE_DIRECTIONS) {
                    Cell current = BoardCells.neighbor(direction, origin);
                    // A target must be inside the board and empty.
                    if (BoardCells.isInside(current, dimension) && board.isEmpty(current)) {
                        moves.add(createSimpleMove(origin, current));
                    }
                }
                break;
            case KING:
                // Without rules.flyingKings a king steps one cell; with it the king slides until the
                // edge or an occupied cell.
                for (Direction direction : ALL_DIRECTIONS) {
                    Cell current = origin;
                    while (true) {
                        current = BoardCells.neighbor(direction, current);
                        if (!(BoardCells.isInside(current, dimension) && board.isEmpty(current))) {
                            break;
                        }
                        moves.add(createSimpleMove(origin, current));
                        if (!rules.flyingKings) {
                            break;
                        }
                    }
                }
                break;
        }
        return moves;
    }

    public final Direction[] getDirections(GameSide side) {
        // Used only for soldier captures and for the forced-capture scan; plain soldier steps pick
        // their own forward pair.
        return rules.soldiersCaptureBackward ? ALL_DIRECTIONS :
                side == GameSide.FIRST ? FIRST_SIDE_DIRECTIONS : SECOND_SIDE_DIRECTIONS;
    }

    public final int getPromotionRow(GameSide side) {
        // First side crowns on the last row index and second side on row 0; with 8 rows these are
        // 7 and 0.
        return side == GameSide.FIRST ? dimension.getNumberOfRows() - 1 : 0;
    }

    /**
     * Determines if a jump over {@code adjacent} to
     * {@code destination} is valid.
     */
    public final boolean isJumpValid(Cell adjacent, Cell destination, GameSide opposingSide) {
        // Each cell is tested for being inside the board before board.get reads it. The capture
        // flag is left to the callers.
        return BoardCells.isInside(adjacent, dimension) && !board.isEmpty(adjacent)
                && pieceSides.sideOf(board.get(adjacent)) == opposingSide
                && BoardCells.isInside(destination, dimension)
                && board.isEmpty(destination);
    }

    @Override
    public ReadableBoard<CheckersPieceType> getBoard() {
        // Returns the board object itself; applied moves change it, and after undo or reset it may
        // no longer be the game's board.
        return board;
    }

    // Copies the game state; the history is not copied.
    public CheckersGame(CheckersGame other) {
        // Rules, dimension, setup and pieceSides are shared. moveLog and legalMoves go into new
        // lists, so adding to or clearing one game's lists leaves the other's alone, though the
        // move objects are shared.
        dimension = other.dimension;
        rules = other.rules;
        boardSetup = other.boardSetup;
        board = other.board.copy();
        pieceSides = other.pieceSides;
        captureMask = new CaptureMask(other.captureMask);
        currentSide = other.currentSide;
        moveLog = new ArrayList<>(other.moveLog);
        legalMoves = new ArrayList<>(other.legalMoves);
        mustCapture = other.mustCapture;
        inCaptureSequence = other.inCaptureSequence;
        lastIntermediateCell = other.lastIntermediateCell;
    }
}
