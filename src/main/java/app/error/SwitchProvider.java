/*
 * Each get call wraps the delegate's object in a new instance chosen by id. Id 0 gives an
 * ErrorReporterAdapter over an EventBus and id 1 an ErrorSinkAdapter over an ErrorSink. Any other
 * id gives a TileView over a TileSpec.
 */
package app.error;

import events.EventBus;
import app.services.ErrorSink;
import app.services.ErrorSinkAdapter;
import tile.TileSpec;
import app.tile.view.TileView;

public final class SwitchProvider implements javax.inject.Provider {
  public final javax.inject.Provider delegate;
  public final int id;

  public SwitchProvider(javax.inject.Provider delegate, int id) {
    this.id = id;
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        return new ErrorReporterAdapter((EventBus) delegate.get());
      }
      case 1: {
        return new ErrorSinkAdapter<>((ErrorSink) delegate.get());
      }
      default: {
        return new TileView((TileSpec) delegate.get());
      }
    }
  }
}
