/*
 * Returns the source's object unchanged, casting by id: 0 to GameEventLogger and any other id to
 * ErrorReporterAdapter. The module and then the instance are null-checked, and a wrong type fails
 * with ClassCastException.
 */
package app.di2;

import app.analytics.GameEventLogger;
import app.error.ErrorReporterAdapter;

import java.util.Objects;

public final class ServiceBindingProvider implements javax.inject.Provider {
  public final javax.inject.Provider source;
  public final AppModule module;
  public final int id;

  public ServiceBindingProvider(AppModule module, javax.inject.Provider source, int id) {
    this.id = id;
    this.module = module;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        AppModule module = this.module;
        GameEventLogger instance = (GameEventLogger) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      default: {
        AppModule module = this.module;
        ErrorReporterAdapter instance = (ErrorReporterAdapter) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
    }
  }
}
