/*
 * Single-method contract for types that can produce a String description of themselves.
 */
package app.component;

public interface Describable {
    public String describe();
}
