/*
 * Hands out a CloudScoreListener (id 0), GameController (id 1) or SimpleEventBus (other ids) taken
 * unchanged from the source. The owner is kept as a plain Object because its expected type varies
 * with the id.
 */
package app.di2;

import app.component.ProviderModule;
import events.SimpleEventBus;
import app.game.GameController;
import app.games.CloudScoreListener;

import java.util.Objects;

/**
 * The owner's type depends on id: ids 0 and 1 expect a RenderBinding, others a ProviderModule. A
 * mismatched owner fails with ClassCastException before the null checks run.
 */
public final class ScopedProvider implements javax.inject.Provider {
  public final int id;

  public final Object owner;

  public final javax.inject.Provider source;

  public ScopedProvider(Object owner, javax.inject.Provider source,int id) {
    this.id = id;
    this.owner = owner;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        // The owner is cast before the source is queried, so a mismatched owner stops the call
        // without touching the source.
        RenderBinding module = (RenderBinding) owner;
        CloudScoreListener instance = (CloudScoreListener) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      case 1: {
        RenderBinding module = (RenderBinding) owner;
        GameController instance = (GameController) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      default: {
        // Every id other than 0 and 1 ends up here.
        ProviderModule module = (ProviderModule) owner;
        SimpleEventBus instance = (SimpleEventBus) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
    }
  }
}
