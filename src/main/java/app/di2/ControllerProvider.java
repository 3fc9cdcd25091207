/*
 * Passes objects from another provider through unchanged, casting by id: 0 to BoardController, 1
 * to GameFlow, and any other id to RemoveAdsPurchaseObserver. A source of the wrong type fails
 * with ClassCastException.
 */
package app.di2;

import ads.purchase.RemoveAdsPurchaseObserver;
import app.board.BoardController;
import app.game.GameFlow;

import java.util.Objects;

public final class ControllerProvider implements javax.inject.Provider {
  public final javax.inject.Provider source;
  public final RenderBinding module;
  public final int id;

  public ControllerProvider(RenderBinding module, javax.inject.Provider source, int id) {
    this.id = id;
    this.module = module;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        RenderBinding module = this.module;
        BoardController instance = (BoardController) source.get();
        Objects.requireNonNull(module);
        // The source is queried before any check, and a null result fails with a
        // NullPointerException carrying this message.
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      case 1: {
        RenderBinding module = this.module;
        GameFlow instance = (GameFlow) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      default: {
        RenderBinding module = this.module;
        RemoveAdsPurchaseObserver instance = (RemoveAdsPurchaseObserver) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
    }
  }
}
