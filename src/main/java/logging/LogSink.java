package logging;

/** The logger as callers reach it by a cast; every logger is one. */
public interface LogSink extends Logger {
}
