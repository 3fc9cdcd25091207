package sizing;

/** A scale factor. */
public class Scale {
    public final float value;

    public Scale(float value) {
        this.value = value;
    }
}
