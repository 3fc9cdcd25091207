/*
 * Ids 0 and 1 pass a Store or a GameOutcomeProvider through unchanged after null checks. Any other
 * id wraps the source's ObservableValue instead: each call creates a new observable and registers
 * a Binding to the source on it.
 */
package app.di2;

import app.actions.Binding;
import app.game.GameOutcomeProvider;
import app.store.Store;
import util.observable.ObservableValue;

import java.util.Objects;

public final class StoreProvider implements javax.inject.Provider {
  public final javax.inject.Provider source;
  public final RenderBinding module;
  public final int id;

  public StoreProvider(RenderBinding module, javax.inject.Provider source, int id) {
    this.id = id;
    this.module = module;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        RenderBinding module = this.module;
        Store instance = (Store) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      case 1: {
        RenderBinding module = this.module;
        GameOutcomeProvider instance = (GameOutcomeProvider) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      default: {
        RenderBinding module = this.module;
        ObservableValue instance = (ObservableValue) source.get();
        Objects.requireNonNull(module);
        // A new observable is created on every call, so each caller gets its own instance bound to
        // the shared source.
        ObservableValue obs = new ObservableValue<>();
        Objects.requireNonNull(instance);
        // The Binding pairs the source observable with code 7 and is registered through whenSet on
        // the new observable.
        obs.whenSet(new Binding(instance, 7));
        return obs;
      }
    }
  }
}
