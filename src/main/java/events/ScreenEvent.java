package events;

/** Screen events. */
public interface ScreenEvent extends Event {
}
