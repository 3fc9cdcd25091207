package app.board;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * The board as a scene2d actor. Zoom scales it about its centre; pan moves it from the place its
 * parent's layout gave it.
 */
public abstract class Board<TYPE, COORD extends Coordinate, DIM extends DimensionType<COORD>> extends Group {
    public float zoom = 1.0F;
    public float panX;
    public float panY;
    public Actor overlay;
    private float layoutX;
    private float layoutY;

    /** Builds the board for a view size (GameBoardScreen: context.boardFactory.create(viewSize)). */
    public interface BoardBuilder<TYPE, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
        Board<TYPE, COORD, DIM> create(DIM viewSize);
    }

    public abstract float horizontalPadding();

    public abstract float verticalPadding();

    public abstract void setDimension(DIM dimension);

    /** Lays out the cells and pieces again for the current size. */
    public abstract void relayout();

    @Override
    public void setBounds(float x, float y, float width, float height) {
        layoutX = x;
        layoutY = y;
        super.setBounds(x + panX, y + panY, width, height);
    }

    @Override
    protected void sizeChanged() {
        super.sizeChanged();
        relayout();
    }

    public void applyTransform() {
        setOrigin(getWidth() / 2.0F, getHeight() / 2.0F);
        setPosition(layoutX + panX, layoutY + panY);
        setScale(zoom);
    }

    /** Zoom 1 puts the board back where the layout placed it. An animated zoom eases to the scale. */
    public void setZoom(float zoom, boolean animate) {
        this.zoom = zoom;
        if (zoom == 1.0F) {
            panX = 0.0F;
            panY = 0.0F;
        }
        if (animate) {
            setOrigin(getWidth() / 2.0F, getHeight() / 2.0F);
            clearActions();
            addAction(Actions.scaleTo(zoom, zoom, 0.15F));
        } else {
            clearActions();
            applyTransform();
        }
    }

    /** Shows an actor over the board, replacing the previous one; null removes it. */
    public void setOverlay(Actor overlay) {
        if (this.overlay != null) {
            this.overlay.remove();
        }
        this.overlay = overlay;
        if (overlay != null) {
            addActor(overlay);
        }
    }
}
