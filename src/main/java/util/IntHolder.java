/*
 * Mutable holder for one int, which starts at zero with either constructor.
 */
package util;

import core.AppContext;

public final class IntHolder {
  public int value;

  public IntHolder() {
  }

  public IntHolder(AppContext context) {
  }
}
