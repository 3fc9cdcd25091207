package images;

/** Describes an image: its file name and whether it is flipped. */
public class ImageSpec {
    public final Object source;
    public final String fileName;
    public final Object region;
    public final boolean flipped;

    public ImageSpec(Object source, String fileName, Object region, boolean flipped) {
        this.source = source;
        this.fileName = fileName;
        this.region = region;
        this.flipped = flipped;
    }
}
