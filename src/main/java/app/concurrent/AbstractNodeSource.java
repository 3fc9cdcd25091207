package app.concurrent;

import io.reactivex.disposables.Disposable;
import io.reactivex.flowables.ConnectableFlowable;

/**
 * A publishing source that shares one upstream subscription among its subscribers.
 */
public abstract class AbstractNodeSource<T> extends ConnectableFlowable<T> {
   /**
    * Connects the shared upstream once (a disposed connection is replaced) and returns the
    * connection.
    */
   public final Disposable acquireNode() {
      return connect();
   }
}
