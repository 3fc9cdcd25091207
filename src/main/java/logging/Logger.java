package logging;

/** A per-class logger; arguments fill the message's %s slots. */
public interface Logger {
  void log(String message, Object... args);

  void write(String message, Object... args);

  void info(String message, Object... args);

  void warn(String message, Object... args);

  void error(String message, Object... args);

  void debug(String message, Object... args);
}
