/*
 * Builds a checkers board view with BoardFactory on a headless libGDX app whose GL is a do-nothing
 * proxy, and fills it with piece actors from a freshly reset game. It checks where each piece is
 * laid out and which cell a stage hit lands on, before and after zooming and panning. The test
 * sets up the headless app and stub GL first, then the game, renderer, view and stage. tearDown
 * removes the preferences folder and exits the app after each test.
 */
package app.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.chess.images.PieceIconResolver;
import app.layout.BoardGeometry;
import app.model.GridBoardModel;
import app.render.PieceActor;
import app.widgets.CoordActor;
import board.BoardFactory;
import board.style.BoardStyle;
import cells.BoardCells;
import checkers.CheckersPieceType;
import checkers.game.CheckersGame;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import grid.Dimension2i;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.UUID;
import logging.LogConfig;
import org.junit.After;
import org.junit.Test;
import setup.BoardInitializer;
import tile.TileSpec;
import tile.TileSpecs;
import view.BoardRenderer;

/** Jobs 17/18: the board view as BoardFactory builds it shows the pieces, and a tap maps to its cell, zoomed too. */
public class BoardViewTest {
    /**
     * A random folder name keeps each run's stored preferences apart; tearDown deletes the folder.
     */
    final String dir = ".prefs-test-" + UUID.randomUUID() + "/";
    HeadlessApplication app;

    @After
    public void tearDown() {
        Gdx.files.external(dir).deleteDirectory();
        app.exit();
    }

    @SuppressWarnings("unchecked")
    static <T> T stub(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) ->
                m.getReturnType() == int.class ? (m.getName().startsWith("glGen") ? 1 : 0)
                        : m.getReturnType() == boolean.class ? false : m.getReturnType() == float.class ? 0f
                        : m.getReturnType() == Matrix4.class ? new Matrix4() : null);
    }

    @Test
    public void showsThePiecesAndMapsATapToItsCell() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.preferencesDirectory = dir;
        app = new HeadlessApplication(new ApplicationAdapter() {}, config);
        Gdx.gl = Gdx.gl20 = stub(GL20.class);
        TileSpec spec = TileSpecs.defaultSpec;
        CheckersGame game = new CheckersGame(spec.rules, new BoardCells(), new BoardInitializer(), spec.dimension);
        game.reset();
        BoardRenderer renderer = new BoardRenderer(new PieceIconResolver(spec), Arrays.asList(CheckersPieceType.values()),
                Gdx.app.getPreferences("board"));
        BoardView<CheckersPieceType, Cell, Dimension> board = (BoardView<CheckersPieceType, Cell, Dimension>)
                new BoardFactory<CheckersPieceType, Cell, Dimension>(new BoardGeometry<>(new LogConfig(), spec.dimension),
                        renderer, new BoardStyle(new Dimension2i(0, 0)), null).create(spec.dimension);
        Stage stage = new Stage(new ScreenViewport(), stub(Batch.class));
        stage.addActor(board);
        // A 320-unit square split into the 40-unit cells the position checks expect gives 8 cells
        // per side; a piece at column 3, row 2 lies at (120, 80).
        board.setBounds(0, 0, 320, 320);

        // The pieces as GameBoardScreen.refreshView puts them in.
        GridBoardModel<CheckersPieceType> model = new GridBoardModel<>(game.getBoard());
        BoardContent content = board.content;
        content.clear();
        for (Cell cell : content.cells) {
            if (!model.isEmpty(cell)) {
                Actor actor = new PieceActor<>(content.renderer.atlas, model.pieceAt(cell));
                content.grid.put(cell, actor);
                content.addActor(actor);
            }
        }
        content.layoutPieces();
        int pieces = 0;
        for (Cell cell : spec.dimension) {
            // The grid keeps its actors in a flat list, so a cell is looked up through its index
            // from BoardCells.toIndex.
            PieceActor<?> actor = (PieceActor<?>) content.grid.cells.get(BoardCells.toIndex(cell, spec.dimension));
            if (game.getBoard().isEmpty(cell)) {
                assertNull(actor);
            } else {
                pieces++;
                assertEquals(game.getBoard().get(cell), actor.piece);
                assertEquals(40f * cell.getColumn(), actor.getX(), 0.01f);
                assertEquals(40f * cell.getRow(), actor.getY(), 0.01f);
            }
        }
        // Twelve pieces per side make the 24 of the checkers starting position.
        assertEquals(24, pieces);

        // A tap hits the cell under it (pieces let touches through); zoomed 2x about the centre it hits another.
        assertEquals(Cell.of(2, 1), ((CoordActor) stage.hit(60, 100, true)).coordinate);
        board.setZoom(2f, false);
        // Zoomed 2x about the centre (160, 160), the point maps to 160 + (60 - 160) / 2 = 110 and
        // 160 + (100 - 160) / 2 = 130, which is column 2 and row 3.
        assertEquals(Cell.of(3, 2), ((CoordActor) stage.hit(60, 100, true)).coordinate);
        board.panX = 80f;
        board.applyTransform();
        // A pan of 80 at zoom 2 moves the point 40 board units, to x 70 and column 1, while the
        // row stays 3.
        assertEquals(Cell.of(3, 1), ((CoordActor) stage.hit(60, 100, true)).coordinate);
        // Drawing runs the whole board through the stub GL and batch; the test fails if that
        // throws.
        stage.draw();
    }
}
