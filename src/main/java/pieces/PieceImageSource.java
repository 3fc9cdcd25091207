package pieces;

import variant.GameVariant;

/** Gives the image name of a piece and takes extra image paths. */
public interface PieceImageSource {
    String getImageName(GameVariant piece);

    void addImagePath(String filePath);
}
