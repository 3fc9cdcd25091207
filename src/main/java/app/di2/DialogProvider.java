/*
 * Returns the source's object unchanged, casting by id: 0 to GameTimerController, 1 to
 * GameSessionHolder, and any other id to ErrorSinkAdapter. A wrong type fails with
 * ClassCastException.
 */
package app.di2;

import app.game.GameSessionHolder;
import app.game.GameTimerController;
import app.services.ErrorSinkAdapter;

import java.util.Objects;

public final class DialogProvider implements javax.inject.Provider {
  public final javax.inject.Provider source;
  public final RenderBinding module;
  public final int id;

  public DialogProvider(RenderBinding module, javax.inject.Provider source, int id) {
    this.id = id;
    this.module = module;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        RenderBinding module = this.module;
        GameTimerController instance = (GameTimerController) source.get();
        Objects.requireNonNull(module);
        // Null-checked only after the module check, and the message names a non-nullable @Provides
        // contract.
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      case 1: {
        RenderBinding module = this.module;
        GameSessionHolder instance = (GameSessionHolder) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      default: {
        RenderBinding module = this.module;
        ErrorSinkAdapter instance = (ErrorSinkAdapter) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
    }
  }
}
