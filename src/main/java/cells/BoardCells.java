package cells;

import checkers.CheckersPieceType;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import geometry.Direction;
import geometry.Offset;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/** Board-cell helpers, and the side each piece type belongs to. */
public class BoardCells {

    public GameSide sideOf(CheckersPieceType type) {
        return type.getSide();
    }

    /** Row-major index of a cell inside the board. */
    public static int toIndex(Cell cell, Dimension dimension) {
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }

    public static Cell neighbor(Direction direction, Cell cell) {
        return translate(direction.delta, cell);
    }

    /** The cell one step away; it may lie outside the board. */
    public static Cell translate(Offset delta, Cell cell) {
        return Cell.of(cell.getRow() + delta.rowDelta, cell.getColumn() + delta.columnDelta);
    }

    public static boolean isInside(Cell cell, Dimension dimension) {
        return dimension.isValid(cell);
    }

    public static <T> List<T> concat(List<T> first, List<T> second) {
        List<T> result = new ArrayList<>(first);
        result.addAll(second);
        return result;
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Sets the actor's size. */
    public static void resize(com.badlogic.gdx.scenes.scene2d.Actor actor, float width, float height) {
        actor.setSize(width, height);
    }

    /** The actor's size. */
    public static geometry.Cache measure(com.badlogic.gdx.scenes.scene2d.Actor actor) {
        return new geometry.Cache(actor.getWidth(), actor.getHeight());
    }

    /** The restore-purchases question: Korean for "ko", Vietnamese for "vi", English otherwise. */
    public static String restorePrompt(Locale locale) {
        switch (locale.getLanguage()) {
            case "ko": return "이전에 구매하신 인앱결제를 복원하시겠습니까?";
            case "vi": return "Bạn có muốn khôi phục lại gói dịch vụ đã mua trước đây không?";
            default: return "Would you like to restore previously bought in-app purchases?";
        }
    }
}
