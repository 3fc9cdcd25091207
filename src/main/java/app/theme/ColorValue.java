package app.theme;

/** A single ARGB colour of a theme. */
public interface ColorValue {
    int getValue();
}
