/*
 * With id 0 it passes a non-null ActionNotifier through from the source. Any other id treats the
 * source as a Locale and maps its language to a layout metric: ja gives 700, fr and in give 660,
 * and everything else gives 540.
 */
package app.di2;

import ui.view.ActionNotifier;

import java.util.Locale;
import java.util.Objects;

public final class LocaleProvider implements javax.inject.Provider {
  public final javax.inject.Provider source;
  public final AppModule module;
  public final int id;

  public LocaleProvider(AppModule module, javax.inject.Provider source, int id) {
    this.id = id;
    this.module = module;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        AppModule module = this.module;
        ActionNotifier instance = (ActionNotifier) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      default: {
        AppModule module = this.module;
        Locale locale = (Locale) source.get();
        Objects.requireNonNull(module);
        // A null locale fails here with a NullPointerException, since no null check precedes this
        // call.
        switch (locale.getLanguage()) {
          case "ja": {
            return WiderLayoutMetric.INSTANCE;
          }
          case "fr":
          case "in": {
            return WideLayoutMetric.INSTANCE;
          }
          default: {
            return DefaultLayoutMetric.INSTANCE;
          }
        }
      }
    }
  }
}
