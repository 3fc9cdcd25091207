/*
 * Guava Predicate that selects bus events by class, with five shared instances, one per kind.
 * apply is a single instanceof test chosen by kind, so subclasses of the named event type also
 * match.
 */
package app.action;

import events.NewGameEvent;
import events.RefreshViewEvent;
import app.bus.ServiceEvent;
import events.TwoPlayerGameEndedEvent;

import com.google.common.base.Predicate;

// Matches events by type; the instance's kind selects the type.
public final class TypeFilter implements Predicate {

    public static final TypeFilter NEW_GAME = new TypeFilter(0);

    public static final TypeFilter TWO_PLAYER_GAME_ENDED = new TypeFilter(1);

    /**
     * SERVICE_EVENT and SERVICE_EVENT_ALT test the same type but are distinct instances, so they
     * differ by reference.
     */
    public static final TypeFilter SERVICE_EVENT = new TypeFilter(2);

    public static final TypeFilter SERVICE_EVENT_ALT = new TypeFilter(3);

    public static final TypeFilter REFRESH_VIEW = new TypeFilter(4);
    
    public final int kind;
    
    /**
     * No range check is made here, so any int is accepted as a kind.
     */
    public TypeFilter(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final boolean apply(final Object event) {
        // Kinds 2 and 3 both match ServiceEvent. Every kind outside 0 to 3, including REFRESH_VIEW's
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
