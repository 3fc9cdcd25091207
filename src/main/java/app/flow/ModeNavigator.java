/*
 * Pairs an event bus with a navigator for mode changes; it only stores both.
 */
package app.flow;

import events.EventBus;
import ui.view.Navigator;

/** Navigates between game modes. */
public class ModeNavigator {
    public final EventBus eventBus;
    public final Navigator navigator;

    public ModeNavigator(EventBus eventBus, Navigator navigator) {
        this.eventBus = eventBus;
        this.navigator = navigator;
    }
}
