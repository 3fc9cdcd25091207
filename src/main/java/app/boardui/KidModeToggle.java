package app.boardui;

import events.EventBus;
import events.GameEvent;
import flags.FlagStore;

/**
 * Pairs the event bus with the flag store. The kid-mode switch in RestorePurchaseAction reads and
 * writes the flag store.
 */
public class KidModeToggle {
    public final EventBus<GameEvent> eventBus;
    public final FlagStore preferences;

    public KidModeToggle(
            EventBus<GameEvent> eventBus,
            FlagStore preferences) {
        this.eventBus = eventBus;
        this.preferences = preferences;
    }

}
