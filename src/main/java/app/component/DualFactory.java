package app.component;

import ui.view.Navigator;
import events.EventBus;
import app.flow.ModeNavigator;
import app.gate.ExitGate;
import app.platform.Platform;

/**
 * One class serves two bindings: kind 0 yields an ExitHandler, and any other kind yields a
 * ModeNavigator.
 */
public final class DualFactory implements jd.a_2 {
    public final jd.a_2 primary;
    public final jd.a_2 secondary;
    public final int kind;
    public DualFactory(jd.a_2 primary, jd.a_2 secondary, int kind) {
        this.kind=kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public Object get() {
        Object first,second;
        switch (kind){
        case 0:
                // Both sources are resolved before construction; a miswired source fails here with
                // ClassCastException.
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
