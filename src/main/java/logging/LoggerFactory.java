package logging;

/** Creates per-class loggers. */
public interface LoggerFactory {
  Logger create(Class<?> type);
}
