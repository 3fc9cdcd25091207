/*
 * Callback with one run method that takes no arguments and returns nothing.
 */
package app.boardui;

public interface Callback {
  void run();
}
