package app.services;

/** Sink for crash reports; wrapped by ErrorSinkAdapter. */
public class ErrorSink {
}
