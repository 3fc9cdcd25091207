package util;

/** Whether an enum constant sits at the given ordinal. */
public final class Ordinals {
    private Ordinals() {
    }

    public static boolean same(Enum<?> value, int ordinal) {
        return value.ordinal() == ordinal;
    }
}
