package events;

/** Events of the second (service and view) bus. */
public interface SecondPlayerEvent extends Event {
}
