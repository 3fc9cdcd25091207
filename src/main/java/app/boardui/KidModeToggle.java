/*
 * Bundles the game event bus with a string set store; RestorePurchaseAction reads and flips the
 * "GameKidMode" entry through these fields and then dispatches an event on the bus.
 */
package app.boardui;

import events.EventBus;
import events.GameEvent;
import app.persistence.SetStore;

public class KidModeToggle {
    public final EventBus<GameEvent> eventBus;
    public final SetStore preferences;

    public KidModeToggle(
            EventBus<GameEvent> eventBus,
            SetStore preferences) {
        this.eventBus = eventBus;
        this.preferences = preferences;
    }

}
