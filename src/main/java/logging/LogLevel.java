package logging;

/** Log levels, lowest first. */
public enum LogLevel {
  DEBUG,
  INFO,
  WARN,
  ERROR
}
