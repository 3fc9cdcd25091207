package viewstate;

import util.observable.ObservableValue;

/** Binds to an observable state. */
public class StateBinding {
    public final ObservableValue state;

    public StateBinding(ObservableValue state) {
        this.state = state;
    }
}
