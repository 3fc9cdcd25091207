/*
 * Picks a move by running alpha-beta searches at depths 1, 3, 5 and so on, up to the listener's
 * depth limit, while a per-move time budget lasts. Each new search is given the ranked moves from
 * the previous iteration. The SearchListener decides whether to hand the position to the fallback
 * engine, caps the depth and supplies the board session. It is also told when the search starts
 * and ends. If an iteration times out, the move from the last finished iteration is kept, and an
 * optional minimum think time is padded by sleeping.
 */
package app.ai;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import app.ai.time.TimeManager;
import app.common.TimeUtils;
import logging.LoggerFactory;
import gamemodel.Game;
import app.search.AlphaBetaSearch;
import app.search.RootSearch;
import app.search.SearchContext;
import app.search.driver.SearchDriver;
import game.GameMove;
import session.GameSession;
import ai.move.scoring.MoveEvaluator;
import searchtimer.Timer;
import random.Chance;
import com.google.common.base.Optional;
import com.google.common.base.Throwables;

import java.util.ArrayList;
import java.util.List;

public class IterativeDeepeningPlayer<M extends PieceMove> implements MoveEngine<M> {

    /**
     * Its logger receives every depth message written by chooseMove, and its alphaBeta runs each
     * iteration.
     */
    public final SearchDriver searchDriver;
    public final MoveEngine<M> fallbackPlayer;
    public final MoveEvaluator evaluator;
    /**
     * Supplies maxDepth, randomizeBestMoves and minThinkTimeMs to chooseMove, and the time
     * settings passed to timeManager.
     */
    public final Timer config;
    public final SearchListener<M> searchListener;
    /** Helps determine how much processing time should we spend for each computer move. */
    public final TimeManager timeManager;

    public IterativeDeepeningPlayer(LoggerFactory loggerFactory, MoveEvaluator evaluator, MoveEngine<M> fallbackPlayer, SearchListener<M> searchListener, Timer config) {
        searchDriver = new SearchDriver(loggerFactory, new AlphaBetaSearch());
        this.evaluator = evaluator;
        timeManager = new TimeManager(config.timeSettings, 12);
        this.config = config;
        this.fallbackPlayer = fallbackPlayer;
        this.searchListener = searchListener;
    }

    @Override
    public M chooseMove(Game<?, ?, ?> game, GameSide sideToMove, TimeProfile timeProfile) {
        // When the listener asks to skip, the fallback engine answers alone and neither
        // onSearchStart nor onSearchEnd is called.
        if (this.searchListener.shouldSkipSearch(game)) {
            return this.fallbackPlayer.chooseMove(game, sideToMove, timeProfile);
        }

        int maxSearchDepth = this.searchListener.getSearchDepth(game, this.config.maxDepth);
        GameSession board = searchListener.createBoardEvaluator(game);

        // Thinking time for this move: fixed without a time limit, else derived from both clocks
        boolean noTimeLimitForSide = timeProfile.isNoTimeLimitForSide(sideToMove);
        int thinkingTimeMs = 10000;
        if (!noTimeLimitForSide) {
            int ownTimeMs = timeProfile.getTimeLeftForSideSec(sideToMove) * 1000;
            int opponentTimeMs = timeProfile.getTimeLeftForSideSec(sideToMove.opponent()) * 1000;
            // With under 45 s left the budget is 500 ms. Otherwise it is the lead over the
            // opponent plus 3000 ms, or 8000 ms when behind, then capped at 10000 ms and at the
            // own time. For example, 60 s against 58 s gives 5000 ms, 120 s against 100 s gives
            // 23000 capped to 10000, and 60 s against 90 s gives 8000.
            thinkingTimeMs = Math.min(Math.min(ownTimeMs < 45000 ? 500 : ownTimeMs >= opponentTimeMs ? ownTimeMs - opponentTimeMs + 3000 : 8000, 10000), ownTimeMs);
        }
        long timeLeftMs = thinkingTimeMs;

        this.searchListener.onSearchStart(this);

        SearchDriver driver = this.searchDriver;
        Optional evaluatorOption = Optional.of(this.evaluator);
        boolean randomizeBestMoves = this.config.randomizeBestMoves;
        Optional<Long> minThinkTimeMs = this.config.minThinkTimeMs;
        long startTimeMs = System.currentTimeMillis();
        List<GameMove> rankedMoves = null;
        GameMove move = null;
        long iterationStartMs = startTimeMs;
        int bestScore = 0;
        // Iterative deepening over odd depths until time runs out or the depth limit is reached
        for (int depth = 1; depth <= maxSearchDepth; depth += 2) {
            if (rankedMoves != null) {
                driver.logger.log("Depth %d, possible moves: %d", depth, rankedMoves.size());
            }
            // Remembered so that an iteration which runs out of time can fall back to the last
            // finished result.
            GameMove previousMove = move;
            SearchContext context = new SearchContext(board, timeLeftMs, evaluatorOption, depth,
                    rankedMoves == null ? (Optional<List<GameMove>>) (Optional) Optional.absent() : Optional.of(rankedMoves));
            RootSearch rootSearch = new RootSearch(context);
            // The root move is one ply, so the remaining depth is depth - 1, and the window of
            // plus and minus one billion is effectively unbounded.
            driver.alphaBeta.search(rootSearch, depth - 1, -1000000000, 1000000000);
            move = rootSearch.bestMove;
            boolean timedOut = rootSearch.timedOut;
            rankedMoves = rootSearch.rankedMoves;
            // Only this iteration's time is subtracted, because iterationStartMs is reset after
            // each finished iteration.
            timeLeftMs -= TimeUtils.elapsedSince(iterationStartMs);
            if (timeLeftMs <= 0L || timedOut) {
                driver.logger.log("AI runout of time to think at depth %d", depth);
                // The result of a cut-off search is discarded, and the previous move gets back the
                // score it had. If the very first iteration times out, previousMove is null and
                // chooseMove returns null.
                if (previousMove != null) {
                    previousMove.setValue(bestScore);
                }
                move = previousMove;
                break;
            }
            iterationStartMs = System.currentTimeMillis();
            // With a single ranked move, deeper search cannot change the choice, so deepening
            // stops right away.
            if (rankedMoves.size() == 1) {
                break;
            }
            bestScore = move.getValue();
            driver.logger.log("Best score at depth %d: %d", depth, bestScore);
            driver.logger.log("Best move at depth %d: %s", depth, move.toString());
            // Pick randomly among the moves sharing the best score
            if (randomizeBestMoves && rankedMoves.size() > 1) {
                List<GameMove> bestMoves = new ArrayList<>();
                // Takes candidates from the front of rankedMoves until the first one scoring below
                // bestScore. For example, values 40, 40, 35, 40 yield only the first two.
                for (GameMove candidate : rankedMoves) {
                    if (bestScore - candidate.getValue() > 0) {
                        break;
                    }
                    bestMoves.add(candidate);
                }
                move = (GameMove) Chance.pick(bestMoves);
            }
        }

        // Keep thinking for at least the configured minimum time
        long elapsedMs = TimeUtils.elapsedSince(startTimeMs);
        // Sleeps only for the shortfall: a 2000 ms minimum after 1500 ms of searching sleeps 500
        // ms.
        if (minThinkTimeMs.isPresent() && elapsedMs < minThinkTimeMs.get()) {
            long remainingMs = minThinkTimeMs.get() - elapsedMs;
            try {
                Thread.sleep(remainingMs);
            } catch (InterruptedException e) {
                Throwables.throwIfUnchecked(e);
                // InterruptedException is a checked exception, so throwIfUnchecked does nothing
                // and the exception is always rethrown wrapped in a RuntimeException.
                throw new RuntimeException(e);
            }
        }

        this.searchListener.onSearchEnd(this);

        return (M) move;
    }
}
