package app.results;

/** An online update that was handled in place: only go back to the board. */
public final class NoopResult {
}
