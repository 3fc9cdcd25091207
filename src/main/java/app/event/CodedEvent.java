package app.event;

import events.EventType;
import events.GameEvent;

/** An event whose type is picked by its code, like events.MiscEvent. */
public class CodedEvent implements GameEvent {

  public final int code;

  public CodedEvent(int code) {
    this.code = code;
  }

  @Override
  public EventType getType() {
    EventType[] types = EventType.values();
    return code >= 0 && code < types.length ? types[code] : EventType.UI_CLICK;
  }
}
