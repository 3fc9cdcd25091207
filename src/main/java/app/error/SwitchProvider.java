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
    // Each call builds a new object from the delegate's value: id 0 gives an ErrorReporterAdapter,
    // 1 an ErrorSinkAdapter, any other id a TileView.
    switch (id) {
      case 0: {
        EventBus eventBusSpec = (EventBus) delegate.get();
        return new ErrorReporterAdapter(eventBusSpec);
      }
      case 1: {
        ErrorSink eventBusSpec = (ErrorSink) delegate.get();
        return new ErrorSinkAdapter<>(eventBusSpec);
      }
      default: {
        TileSpec tileSpec = (TileSpec) delegate.get();
        return new TileView(tileSpec);
      }
    }
  }
}
