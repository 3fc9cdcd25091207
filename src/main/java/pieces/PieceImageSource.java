package pieces;

import variant.GameVariant;

/** Maps a piece to its image file name. */
public interface PieceImageSource {
    String getImageName(GameVariant piece);

    void addImagePath(String filePath);
}
