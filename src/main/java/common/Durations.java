package common;

/**
 * A history of durations per item of type T. GameRecord carries it along; nothing reads it yet.
 */
public class Durations<T> {
}
