/*
 * Game event of type DYNAMIC_SHARING_LINK_CREATED that carries the created link as a final string.
 */
package events;

public final class DynamicSharingLinkCreatedEvent implements GameEvent{

  public final String link;

  public DynamicSharingLinkCreatedEvent(String link) {
    this.link = link;
  }

  @Override public EventType getType() {
    return EventType.DYNAMIC_SHARING_LINK_CREATED;
  }

}
