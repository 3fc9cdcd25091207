/*
 * Builds loggers tagged with a class's simple name; every call goes through print, which drops
 * messages below the factory's level and writes to the libGDX app log, or to standard output
 * before an app exists. Level is read on each call, so changing it also affects existing loggers.
 */
package logging;

import com.badlogic.gdx.Gdx;

/** The logger factory: loggers tagged with the simple class name, dropping messages below level. */
public final class LogConfig implements LoggerFactory {

  public LogLevel level = LogLevel.DEBUG;

  @Override
  public Logger create(Class<?> type) {
    return new ClassLogger(type.getSimpleName());
  }

  final class ClassLogger implements LogSink {
    final String tag;

    ClassLogger(String tag) {
      this.tag = tag;
    }

    void print(LogLevel at, String message, Object[] args) {
      // Enum order decides the filter: with level WARN, DEBUG and INFO calls return here while
      // WARN and ERROR pass.
      if (at.compareTo(level) < 0) {
        return;
      }
      // Without arguments the message is not formatted, so a literal % in it needs no escaping.
      String text = args == null || args.length == 0 ? message : String.format(message, args);
      if (Gdx.app == null) {
        System.out.println(at + " " + tag + ": " + text);
      } else if (at == LogLevel.ERROR) {
        Gdx.app.error(tag, text);
      } else if (at == LogLevel.DEBUG) {
        Gdx.app.debug(tag, text);
      } else {
        Gdx.app.log(tag, text);
      }
    }

    @Override public void log(String message, Object... args) { print(LogLevel.INFO, message, args); }

    @Override public void write(String message, Object... args) { print(LogLevel.INFO, message, args); }

    @Override public void info(String message, Object... args) { print(LogLevel.INFO, message, args); }

    @Override public void warn(String message, Object... args) { print(LogLevel.WARN, message, args); }

    @Override public void error(String message, Object... args) { print(LogLevel.ERROR, message, args); }

    @Override public void debug(String message, Object... args) { print(LogLevel.DEBUG, message, args); }
  }
}
