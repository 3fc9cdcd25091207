/*
 * Acts as a pass-through binding whose get queries the source before checking anything. The module
 * is then null-checked, and a null source value fails with a NullPointerException carrying the
 * @Provides message.
 */
package app.di2;

import app.game.GameInfoAdapter;
import app.services.Scheduler;
import app.theme.ThemeSpec;

import java.util.Objects;

/**
 * Returns the source's value unchanged. The id only picks the cast: 0 Scheduler, 1 ThemeSpec, others
 * GameInfoAdapter. A source of the wrong type fails with ClassCastException.
 */
public final class RenderBindingProvider implements javax.inject.Provider {
  public final javax.inject.Provider source;
  public final RenderBinding module;
  public final int id;

  public RenderBindingProvider(RenderBinding module, javax.inject.Provider source, int id) {
    this.id = id;
    this.module = module;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        RenderBinding module = this.module;
        Scheduler instance = (Scheduler) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      case 1: {
        RenderBinding module = this.module;
        ThemeSpec instance = (ThemeSpec) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      default: {
        RenderBinding module = this.module;
        GameInfoAdapter instance = (GameInfoAdapter) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
    }
  }
}
