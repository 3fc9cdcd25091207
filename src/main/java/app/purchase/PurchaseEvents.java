package app.purchase;

import com.google.common.base.Predicate;
import events.EventType;
import events.GameEvent;

/** Event filters for purchase changes. */
public final class PurchaseEvents {
    /** A purchase went through or was restored. */
    public static final Predicate<Object> UPDATED = event -> event instanceof GameEvent
            && (((GameEvent) event).getType() == EventType.REMOVE_ADS_PURCHASED
            || ((GameEvent) event).getType() == EventType.REMOVE_ADS_RESTORED
            || ((GameEvent) event).getType() == EventType.IN_APP_PURCHASE_PURCHASED);

    private PurchaseEvents() {
    }
}
