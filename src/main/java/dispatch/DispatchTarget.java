package dispatch;

import callbacks.ValueDispatcher;

/** Target that a value dispatcher feeds. */
public class DispatchTarget {
    public final ValueDispatcher dispatcher;

    public DispatchTarget(ValueDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
