package app.actions;

import callbacks.Callback;
import util.observable.ObservableValue;

/** Callback chosen by id; id 7 forwards each value set into the wrapped source. */
public class Binding<T> implements Callback<T> {
    public final ObservableValue<T> source;
    public final int id;

    public Binding(ObservableValue<T> source, int id) {
        this.source = source;
        this.id = id;
    }

    @Override
    public void accept(T value) {
        if (id == 7) {
            source.set(value);
        }
    }
}
