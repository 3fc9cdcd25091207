/*
 * Game event with no fields whose type is always REMOVE_ADS_PURCHASED.
 */
package events;

public final class RemoveAdsPurchasedEvent implements GameEvent {

  @Override public EventType getType() {
    return EventType.REMOVE_ADS_PURCHASED;
  }
}
