/*
 * Both switch branches behave the same: whatever the id, get returns a new, empty ObservableValue
 * after null-checking the module, so no instance is shared between calls.
 */
package app.di2;

import util.observable.ObservableValue;

import java.util.Objects;

public final class CollectionProvider implements javax.inject.Provider {
  public final int id;
  public final AppModule module;

  public CollectionProvider(AppModule module, int id) {
    this.id = id;
    this.module = module;
  }

  public ObservableValue createObservable()  {
    switch (id) {
      case 0: {
        Objects.requireNonNull(module);
        return new ObservableValue<>();
      }
      default: {
        Objects.requireNonNull(module);
        return new ObservableValue<>();
      }
    }
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        return createObservable();
      }
      default: {
        return createObservable();
      }
    }
  }
}
