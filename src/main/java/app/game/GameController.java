/*
 * Decides when a game is over and runs the end-of-game sequence. computeOutcome checks, in order,
 * the move filter's own result, a recorded surrender and each side's clock timeout, and isEnded
 * only asks whether that result is decided. finishGame announces the result on the event bus,
 * stops the move validator and the clock, shows the result, and updates leaderboard scores once
 * per game when a human won. It then resets the validator, gives the session a new random player
 * name and notifies both sides' end listeners, all through the session in the shared
 * GameSessionHolder.
 */
package app.game;

import board.GameEndable;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import engine.MoveFilter;
import events.EventBus;
import events.GameEvent;
import events.NewProgressScoreEvent;
import events.TwoPlayerGameEndedEvent;
import util.observable.ObservableValue;
import app.online.OnlineMatch;
import result.GameResult;
import leaderboard.Leaderboard;
import timer.TurnClock;
import random.Chance;
import variant.GameVariant;

public final class GameController<TYPE extends GameVariant, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements GameEndable {

    public final MoveFilter<TYPE, COORD, DIM, MOVE> engine;
    public final MoveValidator<MOVE> moveChooser;
    public final GameContext context;
    // Filled in by GameTimerController once the clock has been created.
    public final ObservableValue<TurnClock> timers;
    public final EventBus<GameEvent> eventBus;
    public final GameSessionHolder sessionHolder;

    public GameController(final MoveFilter<TYPE, COORD, DIM, MOVE> engine,
                          final MoveValidator<MOVE> moveChooser,
                          final GameContext context,
                          final ObservableValue<TurnClock> timers,
                          final EventBus<GameEvent> eventBus,
                          final GameSessionHolder sessionHolder) {
        this.engine = engine;
        this.moveChooser = moveChooser;
        this.context = context;
        this.timers = timers;
        this.eventBus = eventBus;
        this.sessionHolder = sessionHolder;
    }

    @Override
    public boolean isEnded() {
        return computeOutcome().isDecided();
    }

    /**
     * The order of checks sets precedence: a board result beats a surrender, and a surrender beats
     * a timeout; if both clocks had run out, FIRST is checked first, so SECOND is named winner.
     */
    public GameResult computeOutcome() {
        final GameResult outcome = engine.checkOutcome();
        if (outcome.isDecided()) {
            return outcome;
        }

        // A side that gave up loses.
        final GameSession session = sessionHolder.state;
        // Reads the raw state field rather than getSession, so a missing session skips this check
        // instead of throwing.
        if (session != null && session.surrendered != null) {
            return GameResult.forWinner(session.surrendered.opponent());
        }

        // Assumes the timers observable already holds a clock, which GameTimerController publishes
        // when it is built.
        if (timers.get().hasTimedOut(GameSide.FIRST)) {
            return GameResult.forWinner(GameSide.SECOND);
        }

        if (timers.get().hasTimedOut(GameSide.SECOND)) {
            return GameResult.forWinner(GameSide.FIRST);
        }

        return GameResult.UNDECIDED;
    }

    /** The side gives the game up: the other side wins and the game ends. */
    public void surrenderForSide(final GameSide side) {
        // getSession throws if no session is held, so surrendering needs an active game;
        // finishGame then picks up the surrender through computeOutcome.
        sessionHolder.getSession().surrendered = side;
        finishGame();
    }

    /**
     * Needs an active session, since getSession throws otherwise. The outcome may be undecided,
     * leaving the winner null; then no bonus is computed and no score is judged, but the event,
     * result display and listener calls still run.
     */
    public void finishGame() {
        final GameSession state = sessionHolder.getSession();
        final GameResult outcome = computeOutcome();

        // Difficulty bonus of the beaten AI, if the loser was an AI.
        Integer winningDepth = null;
        // Example: if FIRST wins and SECOND is an AI, winningDepth is the depth the provider gives
        // for the session's difficulty; if SECOND is human it stays null.
        final GameSide winner = outcome.winner;
        if (winner != null) {
            final GameSession current = context.sessionHolder.getSession();
            final GameSide loser = winner.opponent();
            if (current.settings.isAI(loser)) {
                final AIDifficulty difficulty = current.settings.getDifficulty();
                winningDepth = context.difficultyBonus.getDepth(difficulty);
            }
        }

        // The ended event goes out first, carrying the settings, the outcome and the bonus depth,
        // which may be null.
        eventBus.dispatch(new TwoPlayerGameEndedEvent(state.settings, outcome, winningDepth));
        moveChooser.finish();
        // Both result-view flags are turned off before the outcome and bonus depth are shown.
        moveChooser.resultView.get().setEnabled(false, false);
        moveChooser.resultView.get().displayResults(outcome, winningDepth);
        // Stops the clock by clearing its running flag.
        timers.get().running = false;

        // Each game's score is judged only once, and only when a human won.
        final GameSide winningSide = outcome.winner;
        // Scoring needs judging switched on and an actual winner; a draw or undecided game skips
        // this whole block.
        if (context.judgeOptions.judgingEnabled && winningSide != null) {
            final GameSession current = context.sessionHolder.getSession();
            if (current.settings.isHuman(winningSide)) {
                // The key depends only on the session id, so a second finishGame for the same game
                // finds it in the store and skips scoring.
                final String judgedKey = "store_judged_" + current.id;
                context.logger.info("Store Judge Key %s", judgedKey);
                if (context.judgedStore.contains(judgedKey)) {
                    context.logger.info("Score for game %s is already judged.", current.id);
                } else {
                    // The key is stored before any score is submitted, so a failure while
                    // submitting still leaves the game marked as judged.
                    context.judgedStore.add(judgedKey);
                    final GameSide loser = winningSide.opponent();
                    if (current.settings.isAI(loser)) {
                        final AIDifficulty difficulty = current.settings.getDifficulty();
                        final Leaderboard leaderboard = Leaderboard.AI_BEST_SCORE;
                        final long previousScore = context.gameServices.getHighScore(leaderboard);
                        // Scores accumulate: a previous best of 120 and a difficulty depth of 5
                        // submit 125.
                        final long newScore = context.difficultyBonus.getDepth(difficulty) + previousScore;
                        context.logger.info("Won AI %s, new best score = %d", difficulty, newScore);
                        context.gameServices.submitScore(leaderboard, newScore);
                        context.eventBus.dispatch(new NewProgressScoreEvent(previousScore, newScore));
                        // The same accumulated total also goes to the daily challenge board when
                        // the session is flagged as a daily challenge.
                        if (context.sessionHolder.getSession().dailyChallenge) {
                            context.logger.info("Submit daily challenge score %d", newScore);
                            context.gameServices.submitScore(Leaderboard.DAILY_CHALLENGE, newScore);
                        }
                    } else if (current.settings.isNetworkPlayer(loser)) {
                        final OnlineMatch match = current.onlineMatch;
                        if (match == null ? false : match.ranked) {
                            final Leaderboard leaderboard = Leaderboard.ONLINE_WINS;
                            // Online wins are kept as a running count: the stored high score plus
                            // one, so 7 becomes 8.
                            final long wins = context.gameServices.getHighScore(leaderboard) + 1L;
                            context.logger.info("Won an online match, new best score = %d", wins);
                            context.gameServices.submitScore(leaderboard, wins);
                        } else {
                            context.logger.info(
                                    "Won an online match, but it was a friendly game. Do not update score.");
                        }
                    }
                }
            }
        }

        // Cleanup runs whether or not a score was judged: reset the validator, assign a fresh
        // random player name, then call the first side's end listener before the second's.
        moveChooser.reset();
        state.playerName = Chance.randomId();
        state.firstEndListener.onGameEnded();
        state.secondEndListener.onGameEnded();
    }
}
