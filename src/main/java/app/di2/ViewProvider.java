/*
 * Returns the source's object unchanged, casting by id: 0 to Wrapper, 1 to GameStateStore, and any
 * other id to GameFlow. The module is checked before the instance, and a wrong type fails with
 * ClassCastException.
 */
package app.di2;

import app.game.GameFlow;
import app.game.GameStateStore;
import db.Wrapper;

import java.util.Objects;

public final class ViewProvider implements javax.inject.Provider {
  public final javax.inject.Provider source;
  public final RenderBinding module;
  public final int id;

  public ViewProvider(RenderBinding module, javax.inject.Provider source, int id) {
    this.id = id;
    this.module = module;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        RenderBinding module = this.module;
        Wrapper instance = (Wrapper) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      case 1: {
        RenderBinding module = this.module;
        GameStateStore instance = (GameStateStore) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      default: {
        RenderBinding module = this.module;
        GameFlow instance = (GameFlow) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
    }
  }
}
