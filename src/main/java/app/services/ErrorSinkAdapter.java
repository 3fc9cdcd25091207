package app.services;

/** Adapts an error sink. */
public class ErrorSinkAdapter<T> {
    public final ErrorSink sink;

    public ErrorSinkAdapter(ErrorSink sink) {
        this.sink = sink;
    }
}
