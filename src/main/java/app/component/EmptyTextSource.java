/*
 * A Describable that returns an empty description on every call, never null.
 */
package app.component;

public class EmptyTextSource implements Describable {

    @Override
    public String describe() {
        return "";
    }
}
