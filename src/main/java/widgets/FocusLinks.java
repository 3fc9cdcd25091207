package widgets;

import focus.Focusable;

import java.util.List;

/**
 * Wires explicit focus neighbours between widgets, so the controller and keyboard move along
 * menus in reading order.
 */
public final class FocusLinks {
    private FocusLinks() {
    }

    /** Links a column: each widget south to the next and north to the previous; wrap closes the loop. */
    public static void chain(List<?> column, boolean wrap) {
        final int count = column.size();
        for (int i = 0; i < count; i++) {
            final int next = i + 1 < count ? i + 1 : wrap && count > 1 ? 0 : -1;
            if (next >= 0) {
                link(column.subList(i, i + 1), column.subList(next, next + 1));
            }
        }
    }

    /** Every focusable widget above leads south to every one below, and those lead back north. */
    public static void link(List<?> above, List<?> below) {
        for (Object from : above) {
            for (Object to : below) {
                if (from instanceof Focusable && to instanceof Focusable) {
                    ((Focusable) from).neighbors().south.add((Focusable) to);
                    ((Focusable) to).neighbors().north.add((Focusable) from);
                }
            }
        }
    }
}
