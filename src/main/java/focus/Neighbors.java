package focus;

import java.util.ArrayList;
import java.util.List;

/**
 * The widgets focus moves to from a Focusable, per direction. A preferred widget takes the focus
 * first when a screen is shown.
 */
public class Neighbors {
    public final List<Focusable> north = new ArrayList<>();
    public final List<Focusable> south = new ArrayList<>();
    public final List<Focusable> east = new ArrayList<>();
    public final List<Focusable> west = new ArrayList<>();
    public boolean preferred;
}
