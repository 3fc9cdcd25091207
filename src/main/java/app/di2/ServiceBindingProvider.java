package app.di2;

import app.analytics.GameEventLogger;
import app.error.ErrorReporterAdapter;

import java.util.Objects;

/**
 * Returns the source's value unchanged after null checks: id 0 a GameEventLogger, other ids an
 * ErrorReporterAdapter. A mismatched source fails with ClassCastException.
 */
public final class ServiceBindingProvider implements jd.a_2 {
  public final jd.a_2 source;
  public final AppModule module;
  public final int id;

  public ServiceBindingProvider(AppModule module, jd.a_2 source, int id) {
    this.id = id;
    this.module = module;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        AppModule module = this.module;
        GameEventLogger statsAdapter = (GameEventLogger) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(statsAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return statsAdapter;
      }
      default: {
        AppModule module = this.module;
        ErrorReporterAdapter statsAdapter = (ErrorReporterAdapter) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(statsAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return statsAdapter;
      }
    }
  }
}
