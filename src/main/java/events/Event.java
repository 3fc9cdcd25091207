package events;

/** Root of all bus events. */
public interface Event {
}
