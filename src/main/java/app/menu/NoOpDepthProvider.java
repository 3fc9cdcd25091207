/*
 * DepthListener that ignores its only callback, noOp().
 */
package app.menu;

public class NoOpDepthProvider implements DepthListener {

  @Override
  public void noOp() {
    // No-op.
  }

}
