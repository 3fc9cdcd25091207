/*
 * Shared LayoutMetric that always returns 660; LocaleProvider picks it for fr and in.
 */
package app.di2;

import app.layout.LayoutMetric;

public final class WideLayoutMetric implements LayoutMetric {
  public static final WideLayoutMetric INSTANCE = new WideLayoutMetric();

  @Override
  public final int value() {
    return 660;
  }
}
