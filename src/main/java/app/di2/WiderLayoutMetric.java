/*
 * Shared LayoutMetric that always returns 700; LocaleProvider picks it for ja.
 */
package app.di2;

import app.layout.LayoutMetric;

public final class WiderLayoutMetric implements LayoutMetric {
  public static final WiderLayoutMetric INSTANCE = new WiderLayoutMetric();

  @Override
  public final int value() {
    return 700;
  }
}
