package callbacks;

import dispatch.Dispatchable;

/** Dispatches a value of the given kind. */
public class ValueDispatcher {
    public final Dispatchable value;
    public final int kind;

    public ValueDispatcher(Dispatchable value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
