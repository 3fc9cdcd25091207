package layout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;
import java.util.List;

/**
 * Table layouts shared by the screens.
 */
public final class LayoutUtil {
    private LayoutUtil() {
    }

    /** How many cells fit along a length. */
    public static final class GridFit {
        public final int count;

        GridFit(int count) {
            this.count = count;
        }
    }

    /** Cells of the given size with the gap between neighbours. */
    public static GridFit fitGrid(float length, float cell, float gap) {
        return new GridFit(Math.max(0, (int) ((length + gap) / (cell + gap))));
    }

    /**
     * One row of square cells spread evenly across the width; the cells shrink when the row would
     * not fit.
     */
    public static Table buildRow(float width, float cellSize, List<? extends Actor> actors) {
        final Table row = new Table();
        final float size = actors.isEmpty() ? cellSize : Math.min(cellSize, width / actors.size());
        for (Actor actor : actors) {
            row.add(actor).size(size).expandX();
        }
        return row;
    }

    public static Table buildRow(float width, float cellSize, Actor... actors) {
        return buildRow(width, cellSize, Arrays.asList(actors));
    }

    public static boolean isLandscape() {
        return Gdx.graphics.getWidth() > Gdx.graphics.getHeight();
    }
}
