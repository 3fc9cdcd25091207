/*
 * Provider that builds one of four services from a wrapped provider, with the service chosen by
 * index. Every get() call creates a new object.
 */
package events;

import android.app.Activity;

import java.util.concurrent.Executor;

import binding.ActivityBinder;
import game.actions.BotFactory;
import javax.inject.Provider;
import app.arcade.ActivityLogger;

public final class ServiceProvider implements Provider {

  public final Provider delegate;
  public final int index;

  public ServiceProvider(Provider delegate, int index) {
    this.index = index;
    this.delegate = delegate;
  }

  @Override public Object get() {
    // For index 0 the delegate must yield an Executor, and for 2 or any other index it must yield
    // an Activity, or the cast fails. Index 1 hands over the delegate itself.
    switch (index) {
      case 0:
        return new SimpleEventBus<>((Executor) delegate.get());
      case 1:
        return new BotFactory(delegate);
      case 2:
        return new ActivityBinder((Activity) delegate.get());
      default:
        return new ActivityLogger((Activity) delegate.get());
    }
  }
}
