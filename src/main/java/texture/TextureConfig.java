package texture;

/** The board-texture setting; its label is the stored preference value. */
public class TextureConfig {
    public final String label;

    public TextureConfig(String label) {
        this.label = label;
    }
}
