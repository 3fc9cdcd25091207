/*
 * Pairs a display name with a list of board pieces; each BoardPiece reports index 0 and a null
 * label through NamedItem.
 */
package app.boardui;

import java.util.List;

public class BoardPieceSet {
    public static class BoardPiece implements NamedItem {
        @Override
        public int getIndex() {
            return 0;
        }

        @Override
        public String getLabel() {
            return null;
        }
    }

    public final String name;
    public final List<BoardPiece> pieces;

    /**
     * Keeps the given list itself, so later changes to it show through pieces.
     */
    public BoardPieceSet(List<BoardPiece> pieces, String name) {
        this.pieces = pieces;
        this.name = name;
    }
}
