/*
 * Drives a checkers game to its end and through save and load, using the controller, timer, state
 * store, round and outcome classes. These objects share one event bus, one session holder and one
 * observable clock. setUp starts a headless libGDX app over a throwaway preferences directory. It
 * builds a GameContext whose game-services proxy keeps submitted scores in a map, and resets a
 * game. It then begins a one-player medium round with a five-minute limit, and finally clears the
 * recorded UI calls. Each test then follows one path: timeouts, result records, saving and
 * loading, ignored taps, surrender, and network moves.
 */
package app.game;

import static app.player.GameResult.LOSS;
import static app.player.GameResult.WIN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ai.FixedDepthProvider;
import app.games.GameServiceView;
import app.action.GameMode;
import app.online.OnlineMatch;
import app.persistence.SetStore;
import app.player.PlayerProfile;
import app.result.GameRecord;
import app.prefs.PreferencesFactory;
import billing.PurchaseState;
import builder.BoardBuilder;
import cells.BoardCells;
import checkers.CheckersPieceType;
import checkers.game.CheckersGame;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import coords.CheckersCursor;
import engine.CheckersMoveFilter;
import events.GameEvent;
import events.SimpleEventBus;
import events.RefreshViewEvent;
import events.TwoPlayerGameEndedEvent;
import history.MoveRecorder;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import leaderboard.Leaderboard;
import logging.LogConfig;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import result.GameResult;
import serialization.CheckersStateSerializer;
import setup.BoardInitializer;
import tile.TileSpec;
import tile.TileSpecs;
import timer.TurnClock;
import util.observable.ObservableValue;

/** The end of a game (clock, result, scoring) and saving, through the app.game providers. */
public class GameFlowTest {
    /**
     * A random suffix gives each run its own preferences directory, which tearDown deletes.
     */
    final String dir = ".prefs-test-" + UUID.randomUUID() + "/";
    final LogConfig log = new LogConfig();
    /**
     * Leaderboard scores as the services proxy sees them: submitScore writes here, and every other
     * call reads the stored score, with 0 for a missing board.
     */
    final Map<Leaderboard, Long> scores = new EnumMap<>(Leaderboard.class);
    /**
     * UI calls recorded by the result view and by the round callbacks, in the order they happened.
     */
    final List<String> shown = new ArrayList<>();
    /**
     * The bus runs each handler on the posting thread, so events are in the list as soon as the
     * posting call returns.
     */
    final SimpleEventBus<GameEvent> bus = new SimpleEventBus<>(Runnable::run);
    /**
     * This one holder goes to the controller, timer, store, round and cursor, so they all read and
     * write the same session.
     */
    final GameSessionHolder holder = GameSessionHolderFactory.InstanceHolder.INSTANCE.get();
    /**
     * The turn clock is shared by the controller, timer and store, and tests reach the running
     * clock through clock.get().
     */
    final ObservableValue<TurnClock> clock = new ObservableValue<>();
    final List<GameEvent> events = new ArrayList<>();
    HeadlessApplication app;
    CheckersGame game;
    CheckersMoveFilter engine;
    GameController<CheckersPieceType, Cell, Dimension, CheckersPieceMove> controller;
    GameTimerController<CheckersPieceType, Cell, Dimension, CheckersPieceMove> timer;
    GameStateStore<CheckersPieceType, Cell, Dimension, CheckersPieceMove> store;
    GameRound<CheckersPieceType, Cell, Dimension, CheckersPieceMove> round;
    MoveValidator<CheckersPieceMove> input;
    CheckersCursor cursor;

    @Before
    public void setUp() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.preferencesDirectory = dir;
        app = new HeadlessApplication(new ApplicationAdapter() {}, config);
        SetStore judged = new SetStore(new PurchaseState(), log, new SimpleEventBus<>(Runnable::run));
        bus.subscribe(events::add);
        judged.preferences = PreferencesFactory.open(judged.storage, "set");
        // For submitScore the proxy stores argument 1 under the leaderboard in argument 0. Every
        // other method returns the stored value for argument 0, or 0L if there is none.
        GameServiceView services = (GameServiceView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {GameServiceView.class}, (p, m, a) -> m.getName().equals("submitScore")
                        ? scores.put((Leaderboard) a[0], (Long) a[1]) : scores.getOrDefault((Leaderboard) a[0], 0L));
        // Each dependency of the context is handed in as a supplier that returns one fixed object
        // built above.
        GameContext context = new GameContextFactory(() -> log, () -> services, FixedDepthProvider::new,
                () -> judged, () -> holder, () -> new GameContext.JudgeOptions(true), () -> bus).get();
        TileSpec spec = TileSpecs.defaultSpec;
        game = new CheckersGame(spec.rules, new BoardCells(), new BoardInitializer(), spec.dimension);
        // reset places the starting position before the move filter and controller are built over
        // this game.
        game.reset();
        engine = new CheckersMoveFilter(game);
        ObservableValue<MoveValidator.ResultView> view = new ObservableValue<>();
        // setEnabled is recorded as "enabled <moves>" and displayResults as "<winner> <bonus>",
        // which the timeout test checks in sequence.
        view.set(new MoveValidator.ResultView() {
            public void setEnabled(boolean moves, boolean menu) { shown.add("enabled " + moves); }
            public void displayResults(GameResult result, Integer bonus) { shown.add(result.winner + " " + bonus); }
        });
        input = new MoveValidator<>(view);
        controller = new GameController<>(engine, input, context, clock, bus, holder);
        timer = new GameTimerController<>(log, null, input, controller, new GameInfoAdapter<>(holder, engine), clock, () -> "board");
        store = new GameStateStoreProvider<CheckersPieceType, Cell, Dimension, CheckersPieceMove>(() -> log,
                () -> holder, () -> engine, () -> clock, CheckersStateSerializer::new, MoveRecorder::new).get();
        // The two runnables record "first told" and "second told", and the timeout test expects
        // them right after the result.
        round = new GameRound<>(log, store, timer, holder, engine, () -> shown.add("first told"), () -> shown.add("second told"));
        TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.MEDIUM, TimeConstraints.TIME_5);
        // The human plays FIRST against a MEDIUM AI, with no online match and session id "g1". The
        // load test later expects both the id and the difficulty back.
        round.begin(settings, settings.getMutableTimeProfile(), null, "g1");
        cursor = new CheckersCursor(engine, new GameInfoAdapter<>(holder, engine), input, controller, () -> { });
        // Whatever begin recorded is dropped, so each test sees only its own UI calls.
        shown.clear();
    }

    @After
    public void tearDown() {
        // The per-run preferences directory is deleted before the application exits.
        Gdx.files.external(dir).deleteDirectory();
        app.exit();
    }

    /** Job 21: the AI's clock runs out, the game ends, the clock stops, and the win is scored once. */
    @Test
    public void aTimeOutEndsTheGameAndTheWinIsScoredOnce() {
        // A previous best of 40; the expected 43 afterwards equals 40 plus the bonus of 3 shown as
        // "FIRST 3".
        scores.put(Leaderboard.AI_BEST_SCORE, 40L);
        // Arguments are seconds for FIRST and then SECOND: 300 for the human and 1 for the AI. The
        // load test's create(300, 200) with 200 read back for SECOND bears this order out.
        timer.loadTimeProfile(TwoPlayerMutableTimeProfile.create(300, 1));
        // The human's first move hands the turn, and the running clock, to the AI side that has 1
        // second.
        game.applyMove(game.getLegalMoves().get(0));
        assertFalse(controller.isEnded());
        // A 1.5 s tick exceeds the AI's remaining 1 s, so update reports the timeout and the game
        // ends during this call.
        assertTrue(clock.get().update(1.5f));

        assertTrue(controller.isEnded());
        assertTrue(holder.getSession().isFinished());
        // finishGame stops the clock and submits the score; the second call below must leave the
        // 43 unchanged.
        controller.finishGame();
        assertFalse(clock.get().running);
        assertEquals(GameSide.FIRST, ((TwoPlayerGameEndedEvent) events.get(0)).gameResult.winner);
        // Input is enabled, then disabled at the end, then the result shows FIRST with bonus 3,
        // then both round callbacks run.
        assertEquals(List.of("enabled true", "enabled false", "FIRST 3", "first told", "second told"), shown);
        assertEquals(43L, (long) scores.get(Leaderboard.AI_BEST_SCORE));

        controller.finishGame();
        assertEquals(43L, (long) scores.get(Leaderboard.AI_BEST_SCORE));
        // A new round begun after the end must leave the input no longer finished.
        round.begin(holder.getSession().settings, TwoPlayerMutableTimeProfile.createNoTimeLimit(), null, null);
        assertFalse(input.finished);
    }

    /** Job 21: the result record of an ended game gives the winner WIN and the loser LOSS, with the final state. */
    @Test
    public void theResultRecordNamesTheWinner() {
        holder.getSession().profile = new PlayerProfile("m1", null, List.of(), null, 0, true);
        // FIRST starts with 0 seconds, so loading this profile ends the game at once with SECOND
        // winning. The record therefore lists LOSS for FIRST and WIN for SECOND.
        timer.loadTimeProfile(TwoPlayerMutableTimeProfile.create(0, 60));
        GameOutcomeProvider<CheckersPieceType, Cell, Dimension, CheckersPieceMove> outcome =
                (GameOutcomeProvider<CheckersPieceType, Cell, Dimension, CheckersPieceMove>) new GameOutcomeProviderFactory<CheckersPieceType, Cell, Dimension, CheckersPieceMove>(
                        () -> log, () -> store, () -> controller, () -> holder, () -> timer, () -> bus, () -> null,
                        () -> null, () -> round, () -> null, () -> null, MoveRecorder::new).get();
        GameRecord record = outcome.buildResult();
        assertEquals(List.of(LOSS, WIN), record.outcomes);
        assertEquals("m1", record.profile.id);
        // The state stored in the record is restored here; its human side is FIRST, whose opponent
        // is SECOND.
        assertEquals(GameSide.SECOND, store.restoreState(record.profile.state).settings.humanSide.opponent());
    }

    /** A loaded clock that has already run out ends the game at once; a lost game is not scored. */
    @Test
    public void aLoadedTimeOutEndsTheGameWithoutScoringALoss() {
        // A zero FIRST clock ends the game on load and the human loses, so nothing reaches the
        // scores map.
        timer.loadTimeProfile(TwoPlayerMutableTimeProfile.create(0, 60));
        assertEquals(GameSide.SECOND, ((TwoPlayerGameEndedEvent) events.get(0)).gameResult.winner);
        assertTrue(scores.isEmpty());
    }

    /** Jobs 24/25: the saved bytes load back to the saved position, settings and clock; bad bytes are refused. */
    @Test
    public void aSavedGameLoadsBackToItsPosition() {
        timer.loadTimeProfile(TwoPlayerMutableTimeProfile.create(300, 200));
        // Two plies, FIRST and then SECOND, leave FIRST to move; the reload must reproduce this.
        engine.apply(game.getLegalMoves().get(1));
        engine.apply(game.getLegalMoves().get(0));
        List<CheckersPieceMove> saved = game.getMoves();
        // The saved bytes hold the moves, settings, clock and session id that the load later
        // checks.
        byte[] bytes = store.saveState();
        assertEquals("\u2605\u2605\u2605 (board)", new GameDescriber<Cell>(null, holder, () -> "board", GameMode.ONE_PLAYER,
                new DefaultAIDifficultyRenderingConfigurator()).describe());
        // A third move and a new two-player round change everything the load must then restore.
        engine.apply(game.getLegalMoves().get(0));
        TwoPlayerBoardGameSettings two = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME);
        round.begin(two, two.getMutableTimeProfile(), null, null);

        // load reports success only if the restored state is applied: moves, side to move, id
        // "g1", MEDIUM difficulty, and 200 s left for SECOND.
        assertTrue(round.load(store.restoreState(bytes), null));
        assertEquals(saved, game.getMoves());
        assertEquals(GameSide.FIRST, engine.currentSide());
        assertEquals("g1", holder.getSession().id);
        assertEquals(AIDifficulty.MEDIUM, holder.getSession().settings.getDifficulty());
        assertEquals(200, clock.get().clock.getTimeLeftForSideSec(GameSide.SECOND));
        // Two arbitrary bytes are not a saved state, so restoreState returns null instead of
        // throwing.
        assertNull(store.restoreState(new byte[] {1, 2}));
    }

    /** Taps do nothing while the menu locks the board or while the AI is to move. */
    @Test
    public void tapsAreIgnoredWhenLockedOrNotTheHumansTurn() {
        CheckersPieceMove move = game.getLegalMoves().get(0);
        // While locked, tapping the from and to cells of a legal move must leave the move count at
        // 0.
        input.locked = true;
        cursor.flagTile(move.getFromCell(), 1, false, false);
        cursor.flagTile(move.getToCell(), 1, false, false);
        assertEquals(0, game.getMoveCount());
        input.locked = false;
        // After the human's move the AI is to move, so tapping one of the AI's legal replies is
        // ignored and the count stays 1.
        engine.apply(move);
        CheckersPieceMove reply = game.getLegalMoves().get(0);
        cursor.flagTile(reply.getFromCell(), 1, false, false);
        cursor.flagTile(reply.getToCell(), 1, false, false);
        assertEquals(1, game.getMoveCount());
    }

    /** Job 20: the policy lets the human give up a running game; the AI then wins, and an ended game cannot be given up. */
    @Test
    public void surrenderEndsTheGameForTheOtherSide() {
        MatchController<CheckersPieceType, Cell, Dimension, CheckersPieceMove> match = outcome().match;
        game.applyMove(game.getLegalMoves().get(0));
        // Surrender is allowed once the running game has a move.
        assertTrue(match.surrenderPolicy.canSurrender());
        // The side from sideProvider surrenders, and SECOND is then expected to win, so that side
        // is FIRST, the human.
        match.stateHolder.gameState.surrenderForSide(match.stateHolder.sideProvider.get());
        assertEquals(GameSide.SECOND, ((TwoPlayerGameEndedEvent) events.get(0)).gameResult.winner);
        assertFalse(match.surrenderPolicy.canSurrender());
    }

    /** Job 31: the network side's moves of the current match are played; a move for the local side undoes the whole batch. */
    @Test
    public void networkMovesOfTheCurrentMatchArePlayed() {
        GameOutcomeProvider<CheckersPieceType, Cell, Dimension, CheckersPieceMove> outcome = outcome();
        TwoPlayerBoardGameSettings online = TwoPlayerBoardGameSettings.online(GameSide.FIRST, TimeConstraints.TIME_10);
        // Online round with FIRST as the local side and match id "m"; after the move below, SECOND
        // is to move.
        round.begin(online, online.getMutableTimeProfile(), new OnlineMatch("m", null, 0, true), "m");
        engine.apply(game.getLegalMoves().get(0));
        CheckersPieceMove reply = game.getLegalMoves().get(0);
        // A batch tagged with another match id is refused and nothing is played.
        assertFalse(outcome.moveApplier.applyMoves(GameSide.FIRST, "other", List.of(reply)));
        assertEquals("m", outcome.matchInfo.currentMatchId());
        // With the current match id and the side playerSide() reports, the reply is applied.
        assertTrue(outcome.moveApplier.applyMoves(outcome.matchInfo.playerSide(), "m", List.of(reply)));
        CheckersPieceMove own = game.getLegalMoves().get(0);
        // A batch for FIRST, the local side, is refused and undone, so the history keeps only the
        // two moves played so far.
        assertFalse(outcome.moveApplier.applyMoves(GameSide.FIRST, "m", List.of(own)));
        assertEquals(2, outcome.history.moves.all().size());
    }

    /**
     * Builds an outcome provider over this test's shared objects, with null from the suppliers
     * none of the tests here use.
     */
    GameOutcomeProvider<CheckersPieceType, Cell, Dimension, CheckersPieceMove> outcome() {
        return (GameOutcomeProvider<CheckersPieceType, Cell, Dimension, CheckersPieceMove>) new GameOutcomeProviderFactory<CheckersPieceType, Cell, Dimension, CheckersPieceMove>(
                () -> log, () -> store, () -> controller, () -> holder, () -> timer, () -> bus, () -> null,
                () -> null, () -> round, () -> null, () -> null, MoveRecorder::new).get();
    }
}
