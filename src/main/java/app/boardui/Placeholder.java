/*
 * Declares an empty public class with no fields or methods.
 */
package app.boardui;

public class Placeholder {
}
