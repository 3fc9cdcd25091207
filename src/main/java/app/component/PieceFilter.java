/*
 * Tests event objects by runtime type: each kind casts the input to GameEvent or SecondPlayerEvent
 * and checks whether it is one particular event subclass. Nine shared instances, kinds 0 to 8, are
 * created once in the static block and used as constants. test forwards to apply for every kind,
 * so both entry points give the same answer.
 */
package app.component;

import events.GameEvent;
import events.RemoveAdsPurchasedEvent;
import events.SecondPlayerEvent;
import app.events.SecondPlayerJoinedEvent;
import app.events.SecondPlayerLeftEvent;
import app.events.SecondPlayerWaitingEvent;

public final class PieceFilter implements com.google.common.base.Predicate {

    public final int kind;

    @Override
    public final boolean apply(Object value) {
        // Kinds 0 and 3 match RemoveAdsPurchasedEvent; kinds 1, 4, 5 and 6 match
        // SecondPlayerJoinedEvent; kind 2 matches SecondPlayerWaitingEvent; kind 7 and the default
        // match SecondPlayerLeftEvent.
        switch (this.kind) {
            case 0: {
                // The cast runs first, so input of the wrong base type throws ClassCastException
                // instead of returning false; a null input passes the cast and yields false.
                return ((GameEvent) value) instanceof RemoveAdsPurchasedEvent;
            }
            case 1: {
                return ((SecondPlayerEvent) value) instanceof SecondPlayerJoinedEvent;
            }
            case 2: {
                return ((SecondPlayerEvent) value) instanceof SecondPlayerWaitingEvent;
            }
            case 3: {
                GameEvent event = (GameEvent) value;
                return event instanceof RemoveAdsPurchasedEvent;
            }
            case 4: {
                return ((SecondPlayerEvent) value) instanceof SecondPlayerJoinedEvent;
            }
            case 5: {
                return ((SecondPlayerEvent) value) instanceof SecondPlayerJoinedEvent;
            }
            case 6: {
                return ((SecondPlayerEvent) value) instanceof SecondPlayerJoinedEvent;
            }
            case 7: {
                return ((SecondPlayerEvent) value) instanceof SecondPlayerLeftEvent;
            }
            default: {
                return ((SecondPlayerEvent) value) instanceof SecondPlayerLeftEvent;
            }
        }
    }

    public static final PieceFilter REMOVE_ADS_PURCHASED;
    /**
     * This kind-1 instance accepts only SecondPlayerJoinedEvent, the same test as the three JOINED
     * constants below.
     */
    public static final PieceFilter SECOND_PLAYER_EVENT;
    public static final PieceFilter SECOND_PLAYER_WAITING;
    public static final PieceFilter GAME_REMOVE_ADS;
    public static final PieceFilter SECOND_PLAYER_JOINED;
    public static final PieceFilter SECOND_PLAYER_JOINED_ALT;
    public static final PieceFilter SECOND_PLAYER_JOINED_HOLD;
    public static final PieceFilter SECOND_PLAYER_LEFT;
    public static final PieceFilter SECOND_PLAYER_LEFT_ALT;
    /** The coin wallet opens its preferences once the stored preferences are loaded. */
    public static final app.action.MoveFilter WALLET_FILTER = app.action.MoveFilter.STORAGE_LOADED;

    @Override
    public boolean test(Object input) {
        switch (this.kind) {
            case 0: {
                return apply(input);
            }
            case 1: {
                return apply(input);
            }
            case 2: {
                return apply(input);
            }
            case 3: {
                return apply(input);
            }
            case 4: {
                return apply(input);
            }
            case 5: {
                return apply(input);
            }
            case 6: {
                return apply(input);
            }
            case 7: {
                return apply(input);
            }
            default: {
                return apply(input);
            }
        }
    }

    /**
     * The constructor is public, so more instances can be made; any kind outside 0 to 7, such as 9
     * or -1, behaves like kind 8.
     */
    public PieceFilter(int kind) {
        this.kind = kind;

    }

    static {

        REMOVE_ADS_PURCHASED = new PieceFilter(0);
        SECOND_PLAYER_EVENT = new PieceFilter(1);
        SECOND_PLAYER_WAITING = new PieceFilter(2);
        GAME_REMOVE_ADS = new PieceFilter(3);
        SECOND_PLAYER_JOINED = new PieceFilter(4);
        SECOND_PLAYER_JOINED_ALT = new PieceFilter(5);
        SECOND_PLAYER_JOINED_HOLD = new PieceFilter(6);
        SECOND_PLAYER_LEFT = new PieceFilter(7);
        SECOND_PLAYER_LEFT_ALT = new PieceFilter(8);
    }
}
