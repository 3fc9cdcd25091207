/*
 * Guava Predicate that picks bus events by class. Each of the five shared instances fixes a kind,
 * and apply runs one instanceof check for it. Subclasses of the tested type pass as well, and a
 * null event never passes.
 */
package app.action;

import events.CoinBalanceChangedEvent;
import events.RemoveAdsPurchasedEvent;
import app.bus.ServiceEvent;
import app.bus.ServiceUpdateEvent;

import com.google.common.base.Predicate;

// Matches events by type; the instance's kind selects the type.
public final class PieceTypeFilter implements Predicate {

    public static final PieceTypeFilter REMOVE_ADS_PURCHASED = new PieceTypeFilter(0);

    public static final PieceTypeFilter SERVICE_EVENT_ALT = new PieceTypeFilter(1);

    public static final PieceTypeFilter SERVICE_EVENT = new PieceTypeFilter(2);

    public static final PieceTypeFilter SERVICE_UPDATE = new PieceTypeFilter(3);

    public static final PieceTypeFilter COIN_BALANCE_CHANGED = new PieceTypeFilter(4);
    
    /**
     * Kinds 1 and 2 both test ServiceEvent, and every kind above 3 tests CoinBalanceChangedEvent.
     */
    public final int kind;
    
    public PieceTypeFilter(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final boolean apply(final Object event) {
        switch (this.kind) {
            case 0: {
                return event instanceof RemoveAdsPurchasedEvent;
            }
            
            case 1: {
                return event instanceof ServiceEvent;
            }
            
            case 2: {
                return event instanceof ServiceEvent;
            }
            
            case 3: {
                return event instanceof ServiceUpdateEvent;
            }
            
            default: {
                return event instanceof CoinBalanceChangedEvent;
            }
        }
    }
}
