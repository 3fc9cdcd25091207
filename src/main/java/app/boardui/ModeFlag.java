/*
 * Immutable int holder; BoardLayout creates its option button only when mode is 2.
 */
package app.boardui;

public final class ModeFlag {
  public final int mode;

  public ModeFlag(int mode) {
    this.mode = mode;
  }
}
