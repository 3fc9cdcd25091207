package game.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.InputDevice;
import org.robolectric.shadows.ShadowAlertDialog;
import app.game.GameSession;
import app.boardui.OnePlayerScreen;
import app.widgets.CoordActor;
import app.board.BoardContent;
import app.board.BoardView;
import app.render.PieceActor;
import cells.BoardCells;
import com.rensalix.serializable.tile.Cell;
import board.SideWidgets;
import checkers.game.CheckersGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.rensalix.LaunchSupport;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import engine.CheckersMoveFilter;
import app.ai.FallbackEngine;
import players.AiPlayerImpl;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.lang.reflect.Field;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import app.game.GameStateStore;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import storage.SlotStorage;
import leaderboard.Leaderboard;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The board jobs as a user reaches them in the launched program (a one-player game, human FIRST
 * against the AI on MEDIUM, five minutes): taps on the board's cells, the board bar, keys, the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardJobsTest {
    LaunchSupport app;
    GameContext<?, ?, ?, ?> context;
    CheckersGame game;

    @Before
    public void setUp() {
        app = LaunchSupport.launch();
        context = app.game.context;
        game = ((CheckersMoveFilter) context.assembly.engine).game;
    }

    @After
    public void tearDown() {
        Gdx.files.local("slots").deleteDirectory();
        app.controller.pause().stop().destroy();
    }

    public static CoordActor cell(Group group, Coordinate coordinate) {
        for (Actor a : group.getChildren()) {
            CoordActor found = a instanceof CoordActor && coordinate.equals(((CoordActor) a).coordinate) ? (CoordActor) a
                    : a instanceof Group ? cell((Group) a, coordinate) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A tap on the piece, then a tap on its target, on the game's view. */
    void play(CheckersPieceMove move) {
        app.touch(at(move.getFromCell()), at(move.getFromCell()));
        app.touch(at(move.getToCell()), at(move.getToCell()));
    }

    /** The piece dragged to its target on the game's view. */
    void drag(CheckersPieceMove move) {
        app.touch(at(move.getFromCell()), at(move.getToCell()), at(move.getToCell()));
    }

    /** The board's cells show the game's position: each occupied cell the game's piece, the others none. */
    void assertShown() {
        BoardContent content = ((BoardView<?, ?, ?>) app.screen.board).content;
        List<Object> shown = new ArrayList<>();
        List<Object> position = new ArrayList<>();
        for (Cell cell : content.cells) {
            Actor actor = content.grid.cells.get(BoardCells.toIndex(cell, content.grid.dimension));
            shown.add(actor == null ? null : ((PieceActor<?>) actor).piece);
            position.add(game.getBoard().isEmpty(cell) ? null : game.getBoard().get(cell));
        }
        assertEquals(position, shown);
    }

    /** The human's first move and the computer's answer. */
    void playARound() {
        play(game.getLegalMoves().get(0));
        assertTrue(app.until(() -> game.getMoveCount() == 2, 20000));
    }

    /** A key pressed and released on the view; the screen drops a key under 150 ms after the last one, so it waits first. */
    void key(int keycode) {
        app.frames(500);
        app.key(keycode, InputDevice.SOURCE_KEYBOARD);
    }

    GameSession session() {
        return context.assembly.sessionHolder.state;
    }

    SideWidgets sides() {
        return context.sideWidgets.value;
    }

    /**
     * Job 17: a tapped move and a dragged move show on the board's cells, and so do the computer's
     * answers; a target the selected piece cannot reach is refused.
     */
    @Test
    public void tappedAndDraggedMovesShowOnTheBoard() {
        List<? extends CheckersPieceMove> legal = game.getLegalMoves();
        Cell from = legal.get(0).getFromCell();
        Cell unreachable = legal.stream().map(CheckersPieceMove::getToCell).filter(to -> legal.stream()
                .noneMatch(m -> m.getFromCell().equals(from) && m.getToCell().equals(to))).findFirst().get();
        app.touch(at(from), at(from));
        app.touch(at(unreachable), at(unreachable));
        assertEquals(0, game.getMoveCount());
        assertShown();

        play(legal.get(0));
        assertEquals(legal.get(0), game.getMoves().get(0));
        assertShown();
        assertTrue(app.until(() -> game.getMoveCount() == 2, 20000));
        assertShown();
        CheckersPieceMove move = game.getLegalMoves().get(0);
        drag(move);
        assertEquals(move, game.getMoves().get(2));
        assertShown();
    }

    /** Arrow keys on the view until the focus is on the cell. */
    void focus(Coordinate cell) {
        for (int i = 0; i < 16 && !cell.equals(((CoordActor) app.screen.getFocusedActor()).coordinate); i++) {
            Vector2 from = at(((CoordActor) app.screen.getFocusedActor()).coordinate);
            Vector2 to = at(cell);
            key(Math.abs(to.x - from.x) > 1 ? (to.x > from.x ? Input.Keys.RIGHT : Input.Keys.LEFT)
                    : to.y < from.y ? Input.Keys.UP : Input.Keys.DOWN);
        }
    }

    /**
     * Job 17 by keys: once a gamepad has connected, the arrow keys move the focus over the cells and
     * the select key selects the piece, then plays it to the focused target; the focus stays there.
     */
    @Test
    public void arrowKeysAndASelectKeyPlayAMoveWithAControllerConnected() {
        app.key(Input.Keys.BUTTON_A, InputDevice.SOURCE_GAMEPAD);
        CheckersPieceMove move = game.getLegalMoves().get(0);
        focus(move.getFromCell());
        key(Input.Keys.ENTER);
        focus(move.getToCell());
        key(Input.Keys.ENTER);
        assertEquals(move, game.getMoves().get(0));
        assertSame(cell(app.screen.board, move.getToCell()), app.screen.getFocusedActor());
    }

    /** Job 22: the computer answers the human's move on its own, and the human is to move again. */
    @Test
    public void theComputerAnswers() {
        playARound();
        CheckersPieceMove answer = game.getMoves().get(1);
        assertEquals(GameSide.SECOND, game.getBoard().get(answer.getToCell()).getSide());
        assertEquals(GameSide.FIRST, context.assembly.engine.currentSide());
        assertTrue(context.assembly.info.isHumanTurn());
    }

    /** Job 19: the undo key (Z) takes back the computer's answer and the human's move: the human's turn at the start. */
    @Test
    public void undoReturnsToThePlayersTurn() {
        playARound();
        key(Input.Keys.Z);
        assertEquals(0, game.getMoveCount());
        assertEquals(GameSide.FIRST, context.assembly.engine.currentSide());
        assertTrue(session().undoUsed);
    }

    /** Job 20: the board bar's title button gives the running game up: the computer wins and the bar shows the end. */
    @Test
    public void surrenderGivesTheGameToTheComputer() {
        playARound();
        app.click(app.screen.boardLayout.titleButton);
        assertTrue(session().isFinished());
        assertEquals(GameSide.SECOND, context.controller.computeOutcome().winner);
        assertEquals(3, app.screen.boardLayout.state);
        assertEquals("1", sides().text(GameSide.SECOND));
    }

    /**
     * Job 21: the human's clock runs out with the frames: the game ends, the result is shown, the
     * clock stops, and a lost game is not scored.
     */
    @Test
    public void theClockEndsTheGameAndShowsTheResult() {
        playARound();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        assertTrue(session().isFinished());
        assertFalse(context.timeControl.timer.running);
        assertEquals(0, context.timeControl.getTimeLeftForSideSec(GameSide.FIRST));
        int left = context.timeControl.getTimeLeftForSideSec(GameSide.SECOND);
        app.frames(2000);
        assertEquals(left, context.timeControl.getTimeLeftForSideSec(GameSide.SECOND));
        assertEquals(List.of("0", "1"), List.of(sides().text(GameSide.FIRST), sides().text(GameSide.SECOND)));
        assertEquals(3, app.screen.boardLayout.state);
        assertEquals(0L, context.controller.context.gameServices.getHighScore(Leaderboard.AI_BEST_SCORE));
        assertFalse(context.controller.context.judgedStore.contains("store_judged_" + session().id));
    }

    /**
     * Jobs 14 and 12: the restart key (R) starts a Very Easy game on the second side without a clock
     * again with those settings, and the one-player setup opens filled with them.
     */
    @Test
    public void restartStartsTheGameAgain() {
        app.click("text_8");
        app.click("New Game");
        app.click("One Player");
        OnePlayerScreen setup = (OnePlayerScreen) app.screen.settingsPage;
        setup.difficultyBox.setSelected("Very Easy");
        setup.sideBox.setSelectedIndex(1);
        setup.timerBox.setSelectedIndex(0);
        app.click("Play");
        GameSession before = session();
        key(Input.Keys.R);
        assertNotSame(before, session());
        assertEquals(before.settings, session().settings);
        setup.difficultyBox.setSelected("Expert");
        app.click("text_8");
        app.click("New Game");
        app.click("One Player");
        assertEquals("Very Easy", setup.difficultyBox.getSelected());
        assertEquals(0, setup.timerBox.getSelectedIndex());
    }

    /** Jobs 24/25: the menu's Save Game writes slot 1, which Load Game then offers; loading it restores the position. */
    @Test
    public void aGameSavedToSlotOneLoadsBack() {
        playARound();
        List<CheckersPieceMove> saved = new ArrayList<>(game.getMoves());
        app.click("text_8");
        app.click("Save Game");
        assertSame(app.screen.saveLoadPanel, app.screen.currentScreen());
        app.click(app.screen.saveLoadPanel.slots[0]);
        assertSame(app.screen.boardLayout, app.screen.currentScreen());
        assertEquals("\u2605\u2605\u2605 (8x8)", app.screen.saveLoadPanel.slots[0].getText().toString());

        play(game.getLegalMoves().get(0));
        assertTrue(app.until(() -> game.getMoveCount() == 4, 20000));
        app.click("text_8");
        app.click("Load Game");
        assertFalse(app.screen.saveLoadPanel.slots[0].isDisabled());
        app.click(app.screen.saveLoadPanel.slots[0]);
        assertSame(app.screen.boardLayout, app.screen.currentScreen());
        assertEquals(saved, game.getMoves());
        assertEquals(GameSide.FIRST, context.assembly.engine.currentSide());
    }

    /** Jobs 13 and 14: the menu's New Game, Two Player starts a two-player game; taps and a drag move each side in turn, shown on the board, and no computer moves; R restarts it as one. */
    @Test
    public void twoPlayersAlternate() {
        app.click("text_8");
        app.click("New Game");
        app.click("Two Player");
        app.click("Play");
        assertEquals(GameSettingsType.TWO_PLAYER, session().settings.getType());
        for (GameSide side : new GameSide[] {GameSide.FIRST, GameSide.SECOND, GameSide.FIRST}) {
            assertEquals(side, context.assembly.engine.currentSide());
            CheckersPieceMove move = game.getLegalMoves().get(0);
            if (side == GameSide.SECOND) {
                drag(move);
            } else {
                play(move);
            }
            assertEquals(side, game.getBoard().get(move.getToCell()).getSide());
            assertShown();
        }
        app.frames(2000);
        assertEquals(3, game.getMoveCount());
        key(Input.Keys.R);
        assertEquals(GameSettingsType.TWO_PLAYER, session().settings.getType());
        assertEquals(0, game.getMoveCount());
    }

    /** The backend: a pause of 30 s does not run the clock of the side to move. */
    @Test
    public void aPauseDoesNotRunTheClock() {
        int left = context.timeControl.getTimeLeftForSideSec(GameSide.FIRST);
        app.controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        app.controller.resume();
        app.frames(200);
        assertTrue(left - context.timeControl.getTimeLeftForSideSec(GameSide.FIRST) <= 1);
    }

    /** The computer's moves in a one-player game started at the difficulty; counts those it took by chance. */
    int randomMoves(String difficulty, int moves) {
        app.click("text_8");
        app.click("New Game");
        app.click("One Player");
        ((app.boardui.OnePlayerScreen) app.screen.settingsPage).difficultyBox.setSelected(difficulty);
        app.click("Play");
        FallbackEngine<?> engine = (FallbackEngine<?>) ((AiPlayerImpl<?>) context.round.secondEndListener).engine;
        for (int i = 0; i < moves; i++) {
            engine.chooseMove(game, GameSide.SECOND, TwoPlayerMutableTimeProfile.create(30, 30));
        }
        return engine.fallbackCount;
    }

    /** Job 22: Very Easy plays a random move 95 times in a hundred, Expert never. */
    @Test
    public void veryEasyMostlyPlaysRandomMovesAndExpertNever() {
        assertTrue(randomMoves("Very Easy", 20) >= 12);
        assertEquals(0, randomMoves("Expert", 2));
    }

    /** The branches under the jobs: undo is refused in a finished game; an empty slot cannot be loaded. */
    @Test
    public void finishedGamesAndEmptySlotsRefuse() {
        playARound();
        app.click(app.screen.boardLayout.titleButton);
        key(Input.Keys.Z);
        assertEquals(2, game.getMoveCount());

        app.click("text_8");
        app.click("Load Game");
        assertSame(app.screen.saveLoadPanel, app.screen.currentScreen());
        assertTrue(app.screen.saveLoadPanel.slots[0].isDisabled());
        app.click(app.screen.saveLoadPanel.slots[0]);
        assertSame(app.screen.saveLoadPanel, app.screen.currentScreen());
        assertEquals(2, game.getMoveCount());
    }

    /** A screen point at the middle of the cell. */
    Vector2 at(Coordinate coordinate) {
        CoordActor c = cell(app.screen.board, coordinate);
        return app.screen.stageToScreenCoordinates(c.localToStageCoordinates(new Vector2(c.getWidth() / 2, c.getHeight() / 2)));
    }

    /** Two fingers on cells spread apart, then one finger drags over the board, as the device feeds them. */
    void pinchAndPan() {
        InputProcessor input = Gdx.input.getInputProcessor();
        CheckersPieceMove move = game.getLegalMoves().get(0);
        Vector2 a = at(move.getFromCell()), b = at(move.getToCell());
        input.touchDown((int) a.x, (int) a.y, 0, 0);
        input.touchDown((int) b.x, (int) b.y, 1, 0);
        input.touchDragged((int) (b.x + 60), (int) (b.y - 60), 1);
        input.touchUp((int) a.x, (int) a.y, 0, 0);
        input.touchUp((int) (b.x + 60), (int) (b.y - 60), 1, 0);
        app.frames(500);
        input.touchDown((int) a.x, (int) a.y, 0, 0);
        input.touchDragged((int) a.x + 80, (int) a.y, 0);
        input.touchUp((int) a.x + 80, (int) a.y, 0, 0);
        app.frames(500);
    }

    /**
     * Job 18: the program ships its zoom setting off (its only ScalableOption is the disabled one), so a
     * pinch and a pan leave the board as it is; with the setting on, the pinch zooms and the pan moves it.
     */
    @Test
    public void aPinchZoomsAndAPanMovesTheBoardWhenZoomIsOn() throws Exception {
        pinchAndPan();
        assertEquals(1f, app.screen.board.zoom, 0f);
        assertEquals(0f, app.screen.board.panX, 0f);
        Field option = GameContext.class.getField("scaleOption");
        option.setAccessible(true);
        option.set(context, new ScalableOption() {
            public float getScale() {
                return 1;
            }

            public boolean isEnabled() {
                return true;
            }
        });
        pinchAndPan();
        assertTrue(app.screen.board.zoom > 1.1f);
        assertTrue(app.screen.board.panX < 0);
        assertEquals(0, game.getMoveCount());
    }

    /**
     * Job 19's second branch: another undo within five minutes offers more undos first, on Android as a
     * prompt whose Ok runs the first option, Maybe later: nothing is undone.
     */
    @Test
    public void aSecondUndoSoonOffersMoreUndos() {
        playARound();
        key(Input.Keys.Z);
        playARound();
        key(Input.Keys.Z);
        assertTrue(app.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 5000));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        assertEquals("Need another undo?", shadowOf(offer).getMessage().toString());
        app.press(offer, AlertDialog.BUTTON_POSITIVE);
        assertFalse(offer.isShowing());
        assertEquals(2, game.getMoveCount());
    }

    /**
     * Job 21 for a win: a game one move from the human's win, put in slot 1 and loaded through the
     * menu; the winning move (two taps) ends it, and the win against the AI is scored once.
     */
    @Test
    public void aWinAgainstTheComputerIsScoredOnce() {
        CheckersGame search = new CheckersGame(game);
        Random random = new Random(7);
        List<CheckersPieceMove> moves = new ArrayList<>();
        CheckersPieceMove win = null;
        while (win == null) {
            search.reset();
            moves.clear();
            while (!search.getGameStatus().isDecided() && win == null) {
                List<? extends CheckersPieceMove> legal = search.getLegalMoves();
                for (CheckersPieceMove m : search.getCurrentSide() == GameSide.FIRST ? legal : List.<CheckersPieceMove>of()) {
                    CheckersGame next = new CheckersGame(search);
                    next.applyMove(m);
                    win = next.getGameStatus().isDecided() ? m : win;
                }
                if (win == null) {
                    CheckersPieceMove m = legal.get(random.nextInt(legal.size()));
                    search.applyMove(m);
                    moves.add(m);
                }
            }
        }
        GameStateStore store = context.persistence.store;
        TwoPlayerBoardGameState state = store.buildState();
        byte[] bytes = store.serializer.serialize(new TwoPlayerBoardGameState(state.settings, state.timeProfile,
                moves.size(), moves, "won", moves.size()));
        SlotStorage slots = app.screen.saveLoadPanel.storage;
        slots.files.save(slots.keyFor(app.screen.saveLoadPanel.slotKey(0)), bytes);
        slots.preferences.putString(slots.keyFor(app.screen.saveLoadPanel.slotKey(0)), "won");
        slots.preferences.flush();
        app.click("text_8");
        app.click("Load Game");
        app.click(app.screen.saveLoadPanel.slots[0]);
        assertEquals(moves, game.getMoves());
        play(win);
        assertTrue(session().isFinished());
        assertEquals(GameSide.FIRST, context.controller.computeOutcome().winner);
        long bonus = context.controller.context.gameServices.getHighScore(Leaderboard.AI_BEST_SCORE);
        assertTrue(bonus > 0);
        assertTrue(context.controller.context.judgedStore.contains("store_judged_won"));
        context.controller.finishGame();
        assertEquals(bonus, context.controller.context.gameServices.getHighScore(Leaderboard.AI_BEST_SCORE));
    }

    /**
     * Job 50: the demo bot built as the program's factory builds it, but automated, plays its script
     * on the program's board screen one stage per frame: restart, 20 and 20 random moves, pause with
     * the score dialog, resume.
     */
    @Test
    public void theDemoBotPlaysItsScript() {
        playARound();
        assertFalse(context.player.isAutomated());
        SeededBotPlayer bot = new SeededBotPlayer(((BotFactory) app.component.botFactoryProvider.get()).gameEngineProvider.get(), true);
        assertSame(game, bot.gameEngine);
        bot.takeTurn(app.screen);
        assertEquals(0, game.getMoveCount());
        bot.takeTurn(app.screen);
        bot.takeTurn(app.screen);
        assertEquals(40, game.getMoveCount());
        bot.takeTurn(app.screen);
        assertFalse(context.timeControl.timer.running);
        assertEquals("0", app.screen.scoreScreen.message);
        bot.takeTurn(app.screen);
        app.frames(100);
        assertEquals("0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(context.timeControl.timer.running);
        assertEquals(0, bot.step);
    }
}
