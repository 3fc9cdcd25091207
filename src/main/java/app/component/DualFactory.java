/*
 * Builds a new object from two other providers on each call. Kind 0 makes an ExitHandler from a
 * platform and an exit gate, and any other kind makes a ModeNavigator from an event bus and a
 * navigator. The primary provider is always asked first, and values of the wrong type fail the
 * casts with ClassCastException.
 */
package app.component;

import ui.view.Navigator;
import events.EventBus;
import app.flow.ModeNavigator;
import app.gate.ExitGate;
import app.platform.Platform;

public final class DualFactory implements javax.inject.Provider {
    public final javax.inject.Provider primary;
    public final javax.inject.Provider secondary;
    public final int kind;
    public DualFactory(javax.inject.Provider primary, javax.inject.Provider secondary, int kind) {
        this.kind=kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public Object get() {
        Object first,second;
        switch (kind){
        case 0:
                first = this.primary.get();
                second = this.secondary.get();
                return new ExitHandler((Platform) first, (ExitGate) second);
        default:
            first = this.primary.get();
            second = this.secondary.get();
            return new ModeNavigator((EventBus) first, (Navigator) second);
        }
    }


}
