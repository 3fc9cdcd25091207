package app.action;

import events.NewGameEvent;
import events.RefreshViewEvent;
import app.bus.ServiceEvent;
import events.TwoPlayerGameEndedEvent;

import com.google.common.base.Predicate;

// Matches events by type; the instance's kind selects the type.
public final class TypeFilter implements Predicate {

    /**
     * Each constant passes its own kind. The switch in apply decides which event type it matches,
     * not the constant's name.
     */
    public static final TypeFilter PIECE_FILTER = new TypeFilter(0);

    public static final TypeFilter MOVE_FILTER = new TypeFilter(1);

    public static final TypeFilter JUMP_FILTER = new TypeFilter(2);

    public static final TypeFilter CAPTURE_FILTER = new TypeFilter(3);

    public static final TypeFilter END_FILTER = new TypeFilter(4);
    
    public final int kind;
    
    public TypeFilter(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final boolean apply(final Object event) {
        // Kinds 2 and 3 both match ServiceEvent. Every kind outside 0 to 3, including END_FILTER's
        // 4, matches RefreshViewEvent. A null event never matches.
        switch (this.kind) {
            case 0: {
                return event instanceof NewGameEvent;
            }
            
            case 1: {
                return event instanceof TwoPlayerGameEndedEvent;
            }
            
            case 2: {
                return event instanceof ServiceEvent;
            }
            
            case 3: {
                return event instanceof ServiceEvent;
            }
            
            default: {
                return event instanceof RefreshViewEvent;
            }
        }
    }
}
