/*
 * Maps each checkers piece to the file name of its image, for use as a piece image source. The
 * result depends on the piece type and on the board spec's flipped flag. When the flag is set,
 * white and black are swapped. Adding image paths has no effect.
 */
package app.chess.images;

import pieces.PieceImageSource;

import checkers.CheckersPieceType;
import tile.TileSpec;
import variant.GameVariant;

/**
 * Resolves piece image files for checkers.
 *
 * The board spec's flipped flag swaps the white and black images.
 */
public final class PieceIconResolver implements PieceImageSource {

    public final TileSpec spec;

    public PieceIconResolver(TileSpec spec) {
        this.spec = spec;
    }

    @Override
    public String getImageName(GameVariant piece) {
        // Input that is not a CheckersPieceType fails at the cast with ClassCastException; any
        // constant outside the four cases reaches the default branch and throws
        // IllegalArgumentException.
        switch ((CheckersPieceType) piece) {
            case FIRST_SOLDIER -> {
                // The flag is read on every call, so changes to the shared spec take effect at
                // once. For example, FIRST_SOLDIER gives "White.png" normally and "Black.png" when
                // flipped.
                if (spec.flipped) {
                    return "Black.png";
                } else {
                    return "White.png";
                }
            }
            case FIRST_KING -> {
                if (spec.flipped) {
                    return "BlackKing.png";
                } else {
                    return "WhiteKing.png";
                }
            }
            case SECOND_SOLDIER -> {
                if (spec.flipped) {
                    return "White.png";
                } else {
                    return "Black.png";
                }
            }
            case SECOND_KING -> {
                if (spec.flipped) {
                    return "WhiteKing.png";
                } else {
                    return "BlackKing.png";
                }
            }
            default -> {
                throw new IllegalArgumentException();
            }
        }
    }

    /**
     * The call is ignored, so image names always come from the fixed set above.
     */
    @Override
    public void addImagePath(String filePath) {
        // Not needed for checkers piece images
    }
}
