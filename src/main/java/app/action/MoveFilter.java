package app.action;

import app.bus.ServiceEvent;
import app.bus.ServiceResultEvent;
import app.bus.StorageLoadedEvent;

import com.google.common.base.Predicate;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;

// Matches events by type or checks move extras; the instance's kind selects the test.
public final class MoveFilter implements Predicate {

    /**
     * STORAGE_LOADED is kind 0, so it matches StorageLoadedEvent.
     */
    public static final MoveFilter STORAGE_LOADED = new MoveFilter(0);

    public static final MoveFilter SERVICE_EVENT = new MoveFilter(1);

    public static final MoveFilter NON_INTERMEDIATE_MOVE = new MoveFilter(2);

    public static final MoveFilter SINGLE_MOVE = new MoveFilter(3);

    public static final MoveFilter SERVICE_EVENT_ALT = new MoveFilter(4);

    public static final MoveFilter SERVICE_RESULT = new MoveFilter(5);

    /** Kind 0 as well: PreferenceStore opens its preferences once the stored preferences are loaded. */
    public static final MoveFilter STORAGE_LOADED_ALT = new MoveFilter(0);
    
    public final int kind;
    
    public MoveFilter(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final boolean apply(final Object object) {
        // Kinds 0, 1, 4 and the default test the event type. Kinds 2 and 3 cast to
        // CheckersPieceMoveExtra, so another object there throws ClassCastException and null
        // throws NullPointerException.
        switch (this.kind) {
            case 0: {
                return object instanceof StorageLoadedEvent;
            }
            
            case 1: {
                return object instanceof ServiceEvent;
            }
            
            case 2: {
                final CheckersPieceMoveExtra move = (CheckersPieceMoveExtra) object;
                // Only a non-intermediate move passes.
                return !move.isIntermediate();
            }
            
            case 3: {
                final CheckersPieceMoveExtra move = (CheckersPieceMoveExtra) object;
                // Only a move reporting exactly one move passes; counts of 0 or 2 both fail.
                return move.getNumMoves() == 1;
            }
            
            case 4: {
                return object instanceof ServiceEvent;
            }
            
            default: {
                return object instanceof ServiceResultEvent;
            }
        }
    }
}
