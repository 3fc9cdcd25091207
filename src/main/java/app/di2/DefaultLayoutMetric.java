/*
 * Shared LayoutMetric whose value is always 540; LocaleProvider returns it for languages other
 * than ja, fr and in.
 */
package app.di2;

import app.layout.LayoutMetric;

public final class DefaultLayoutMetric implements LayoutMetric {
  public static final DefaultLayoutMetric INSTANCE = new DefaultLayoutMetric();

  @Override
  public final int value() {
    return 540;
  }
}
