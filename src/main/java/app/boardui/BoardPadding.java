/*
 * Side padding for the board layout, with maxWidth fixed at Integer.MAX_VALUE, which sets no
 * practical cap.
 */
package app.boardui;

public final class BoardPadding {
  public final int sidePadding;
  public final int maxWidth;

  public BoardPadding(
    int sidePadding
  ) {
    this.sidePadding = sidePadding;
    this.maxWidth = Integer.MAX_VALUE;
  }
}
