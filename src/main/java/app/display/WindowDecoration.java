package app.display;

/** Window decoration: whether shown, its colour, border width, padding and a flag. */
public class WindowDecoration {
    public final boolean enabled;
    public final int color;
    public final int border;
    public final int padding;
    public final boolean flag;

    public WindowDecoration(boolean enabled, int color, int border, int padding, boolean flag) {
        this.enabled = enabled;
        this.color = color;
        this.border = border;
        this.padding = padding;
        this.flag = flag;
    }
}
