package app.text;

/** Gives a label. */
public interface LabelProvider {
    String getLabel();
}
