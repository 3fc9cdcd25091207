/*
 * Game event of type ITEM_PURCHASED that records which item identifier was bought and in what
 * quantity.
 */
package events;

public final class ItemPurchasedEvent implements GameEvent {

  public final String itemId;
  public final int quantity;

  public ItemPurchasedEvent(String itemId, int quantity) {
    this.itemId = itemId;
    this.quantity = quantity;
  }

  @Override public EventType getType() {
    return EventType.ITEM_PURCHASED;
  }
}
