package pieces;

import variant.PieceType;

/** Maps a piece to its image file name. */
public interface PieceImageSource {
    String getImageName(PieceType piece);

    void addImagePath(String filePath);
}
