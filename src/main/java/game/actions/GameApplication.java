package game.actions;

import app.action.TypeFilter;
import app.boardui.SplashDismisser;
import app.tasks.DispatchRunnable;
import events.FilteredListener;
import app.bus.ServiceEvent;
import app.game.GameAssembly;
import app.game.GameRound;
import app.game.GameSession;
import app.game.MoveValidator;
import result.GameResult;
import com.rensalix.serializable.side.GameSide;
import engine.CheckersMoveFilter;
import players.AiPlayerImpl;
import app.player.RemotePlayer;
import app.geometry.Margin;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.controllers.Controllers;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import javax.inject.Provider;
import app.online.OnlineMatchListener;
import ui.view.BoardParams;
import util.observable.ObservableValue;
import variant.GameVariant;

/**
 * The libGDX application: builds the board screen and its Stage from the game context, shows the
 * splash screen over the board, which starts a game at once; renders, resizes, and
 * feeds input (gestures and keys) to the board screen.
 */
public class GameApplication<TYPE extends GameVariant, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> extends ApplicationAdapter {
    public final Provider<GameContext<TYPE, COORD, DIM, MOVE>> contextProvider;
    public final DIM boardSize;
    public final Margin margin;
    public final float worldWidth;
    public final float worldHeight;
    public GameContext<TYPE, COORD, DIM, MOVE> context;
    public Stage backgroundStage;
    public GameBoardScreen<TYPE, COORD, DIM, MOVE> screen;
    /** Where the deep links, menus and wallet find the board screen once it is built. */
    public final ObservableValue<BoardParams> boardParams;
    /** Where Play Games' turn-based matches find the board screen. */
    public final ObservableValue<OnlineMatchListener> matchListener;

    public GameApplication(Provider<GameContext<TYPE, COORD, DIM, MOVE>> contextProvider, DIM boardSize, Margin margin,
                           float worldWidth, float worldHeight, ObservableValue<BoardParams> boardParams,
                           ObservableValue<OnlineMatchListener> matchListener) {
        this.contextProvider = contextProvider;
        this.boardParams = boardParams;
        this.matchListener = matchListener;
        this.boardSize = boardSize;
        this.margin = margin;
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }

    @Override
    public void create() {
        context = contextProvider.get();
        // libGDX is up: what waits for it (the language bundles, billing's observer) starts now.
        context.viewQueue.dispatch(new ServiceEvent());
        backgroundStage = new Stage(new FillViewport(worldWidth, worldHeight));
        screen = new GameBoardScreen<>(context, new FitViewport(worldWidth, worldHeight), boardSize, margin, backgroundStage);
        boardParams.set(screen);
        matchListener.set(screen);
        screen.showScreen(screen.boardLayout);
        // Gestures see each touch first (a pinch or pan needs every finger; it locks the board's own touch handling).
        // Only a release within 0.15 s of the touch is a fling (a swipe); a slower drag drops its piece on release.
        Gdx.input.setInputProcessor(new InputMultiplexer(new GestureDetector(20, 0.4f, 1.1f, 0.15f, screen), screen));
        // A controller's buttons reach the board screen as keys do; after each refresh (RefreshViewEvent, which
        // REFRESH_VIEW passes) the cells can take focus again.
        Controllers.addListener(screen);
        context.eventQueue.subscribe(new FilteredListener(TypeFilter.REFRESH_VIEW, new DispatchRunnable(screen, null, 12)));
        // The end of a game shows on the board: the bar in its ended stage, each side's points beside the board.
        context.controller.moveChooser.resultView.set(new MoveValidator.ResultView() {
            @Override
            public void setEnabled(boolean movesEnabled, boolean menuEnabled) {
                if (movesEnabled && context.sideWidgets.value != null) {
                    context.sideWidgets.value.result = null;
                }
                screen.updateTurnIndicator();
            }

            @Override
            public void displayResults(GameResult result, Integer difficultyBonus) {
                if (context.sideWidgets.value != null) {
                    context.sideWidgets.value.result = result;
                }
            }
        });
        // The first game starts under the splash screen, so a link handled at launch finds a game.
        startFirstGame();
        if (screen.splashScreen == null) {
            return;
        }
        screen.showScreen(screen.splashScreen);
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                new SplashDismisser(screen.splashScreen, screen, () -> { }).run();
            }
        }, context.splashConfig.duration);
    }

    /** The first game uses the settings the program starts with. */
    public void startFirstGame() {
        screen.startGameWithSettings(context.settings.get());
    }

    @Override
    public void render() {
        float delta = Gdx.graphics.getDeltaTime();
        // The clock runs with the frames; a side that runs out ends the game.
        if (context.timeControl.timer.update(delta)) {
            context.controller.finishGame();
        }
        playComputerMove();
        // The scripted demo bot (automation and screenshots) plays a stage of its script per frame.
        if (context.player.isAutomated()) {
            context.player.takeTurn(screen);
        }
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        backgroundStage.act(delta);
        backgroundStage.draw();
        screen.act(delta);
        screen.draw();
    }

    /**
     * On a computer side's turn its search starts; the move it found is played as a human's would be.
     * On the network side's turn its player sends the game to the match.
     */
    @SuppressWarnings("unchecked")
    public void playComputerMove() {
        GameAssembly<TYPE, COORD, DIM, MOVE> game = context.assembly;
        GameSession session = game.sessionHolder.state;
        if (session == null || game.info.isHumanTurn()) {
            return;
        }
        GameRound<TYPE, COORD, DIM, MOVE> round = context.round;
        Object player = game.engine.currentSide() == GameSide.FIRST ? round.firstEndListener : round.secondEndListener;
        // The online opponent is sent the local move, the game's last one too.
        if (player instanceof RemotePlayer) {
            ((RemotePlayer) player).takeTurn(game.moveQueue.all().size(), round.stateParser);
        }
        if (session.isFinished() || !(player instanceof AiPlayerImpl)) {
            return;
        }
        AiPlayerImpl<MOVE> ai = (AiPlayerImpl<MOVE>) player;
        if (!ai.hasMove()) {
            ai.takeTurn(((CheckersMoveFilter) game.engine).game, context.timeControl.timer.getTimeProfile());
        } else if (game.moveQueue.apply(ai.nextMove())) {
            screen.refreshView();
            if (context.controller.isEnded()) {
                context.controller.finishGame();
            }
        }
    }

    @Override
    public void resize(int width, int height) {
        backgroundStage.getViewport().update(width, height, true);
        screen.getViewport().update(width, height, true);
        screen.initScreen();
    }

    @Override
    public void dispose() {
        screen.dispose();
        backgroundStage.dispose();
    }
}
