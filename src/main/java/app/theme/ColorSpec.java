package app.theme;

public class ColorSpec {

    /**
     * first and second come from the constructor's first and third arguments.
     */
    public final int first;

    public final int second;

    // the middle value is accepted but not stored
    public ColorSpec(int first, int middle, int second) {
        this.first = first;
        this.second = second;
    }
}
