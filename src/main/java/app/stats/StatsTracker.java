package app.stats;

/** Tracks play statistics; bound in the service module. */
public class StatsTracker {
}
