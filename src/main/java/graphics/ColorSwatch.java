package graphics;

/** A single colour, as ARGB. */
public class ColorSwatch {
    public final int color;

    public ColorSwatch(int color) {
        this.color = color;
    }
}
