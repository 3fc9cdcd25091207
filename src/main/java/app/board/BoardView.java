/*
 * Lays out and draws a checkers board. setDimension rebuilds one CoordActor per cell, then the
 * shared piece layer and any overlay. relayout asks the geometry for a CellLayout and places every
 * cell actor and piece from it. drawChildren paints the board texture, the cursor's selected cell
 * and the targets of its legal moves underneath the children.
 */
package app.board;

import app.geometry.CellLayout;
import app.layout.BoardGeometry;
import app.widgets.CoordActor;
import board.style.BoardStyle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import coords.CheckersCursor;
import view.BoardRenderer;

/**
 * The board actor: the board texture over the cell area, the selected cell and its legal targets
 * tinted, one focusable CoordActor per cell, and the piece layer on top. Row 0 is at the bottom.
 */
public class BoardView<TYPE, COORD extends Coordinate, DIM extends DimensionType<COORD>> extends Board<TYPE, COORD, DIM> {
    /**
     * The tints are partly transparent so the board texture shows through, and tint multiplies
     * their alpha by the parent alpha.
     */
    private static final Color SELECTED = new Color(1.0F, 0.9F, 0.2F, 0.5F);
    private static final Color TARGET = new Color(0.2F, 1.0F, 0.3F, 0.4F);

    public final BoardGeometry<COORD, DIM> geometry;
    public final BoardRenderer renderer;
    public final BoardStyle style;
    /** Source of the selection; null shows none. */
    public final CheckersCursor cursor;
    public final BoardContent content;
    public Dimension dimension;
    public CellLayout cellLayout;

    public BoardView(BoardGeometry<COORD, DIM> geometry, BoardRenderer renderer, BoardStyle style,
                     CheckersCursor cursor, DIM dimension) {
        this.geometry = geometry;
        this.renderer = renderer;
        this.style = style;
        this.cursor = cursor;
        // The piece layer must exist before setDimension runs, because setDimension hands it the
        // new dimension and adds it back as a child.
        this.content = new BoardContent(renderer, (Dimension) dimension);
        setDimension(dimension);
    }

    /** The touch area reaches 0.4 cells past each edge, where points snap to the border cells. */
    @Override
    public float horizontalPadding() {
        // For example, cells 50 wide give 20 units of padding; before the first layout there is no
        // cell size, so the padding is zero.
        return cellLayout == null ? 0.0F : 0.4F * cellLayout.cellSize.width;
    }

    @Override
    public float verticalPadding() {
        return cellLayout == null ? 0.0F : 0.4F * cellLayout.cellSize.height;
    }

    /** A new dimension gets new cells and an empty piece layer. */
    @Override
    public void setDimension(DIM dimension) {
        // An equal dimension returns early and keeps the cells and pieces; the first call always
        // passes, because this.dimension is still null.
        if (dimension.equals(this.dimension)) {
            return;
        }
        this.dimension = (Dimension) dimension;
        // Clearing the children also drops the piece layer and the overlay, so both are added back
        // after the cells, which keeps pieces and the overlay drawn above the cells.
        clearChildren();
        content.setDimension(this.dimension);
        for (Cell cell : this.dimension) {
            addActor(new CoordActor(cell, renderer.white));
        }
        addActor(content);
        if (overlay != null) {
            addActor(overlay);
        }
        relayout();
    }

    @Override
    public void relayout() {
        // No cells exist to place until a dimension is set.
        if (dimension == null) {
            return;
        }
        // The same layout goes to the piece layer, so pieces and cell actors line up on identical
        // coordinates.
        cellLayout = geometry.layout(dimension, style.offset, getWidth(), getHeight());
        content.cellLayout = cellLayout;
        content.setSize(getWidth(), getHeight());
        for (Actor actor : getChildren()) {
            if (actor instanceof CoordActor) {
                Cell cell = (Cell) ((CoordActor) actor).coordinate;
                actor.setBounds(cellLayout.x(cell.getColumn()), cellLayout.y(cell.getRow()),
                        cellLayout.cellSize.width, cellLayout.cellSize.height);
            }
        }
        content.layoutPieces();
        setOrigin(getWidth() / 2.0F, getHeight() / 2.0F);
    }

    @Override
    protected void drawChildren(Batch batch, float parentAlpha) {
        // Resets the batch to white so the texture is drawn in its own colours, faded only by
        // parentAlpha.
        batch.setColor(1, 1, 1, parentAlpha);
        // The texture spans the column count times the cell width from the corner of cell (0,0);
        // for example, 8 columns 50 wide make it 400 wide.
        batch.draw(renderer.board, cellLayout.x(0), cellLayout.y(0),
                cellLayout.cellSize.width * dimension.getNumberOfColumns(),
                cellLayout.cellSize.height * dimension.getNumberOfRows());
        // The selection and the targets are tinted before super.drawChildren, so cell actors and
        // pieces appear on top of them; only moves starting at the selected cell are tinted.
        if (cursor != null && cursor.selected != null) {
            tint(batch, cursor.selected, SELECTED, parentAlpha);
            for (CheckersPieceMove move : cursor.engine.game.getLegalMoves()) {
                if (cursor.selected.equals(move.getFromCell())) {
                    tint(batch, move.getToCell(), TARGET, parentAlpha);
                }
            }
        }
        super.drawChildren(batch, parentAlpha);
    }

    private void tint(Batch batch, Cell cell, Color color, float parentAlpha) {
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(renderer.white, cellLayout.x(cell.getColumn()), cellLayout.y(cell.getRow()),
                cellLayout.cellSize.width, cellLayout.cellSize.height);
    }
}
