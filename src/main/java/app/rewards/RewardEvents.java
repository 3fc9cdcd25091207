package app.rewards;

import com.google.common.base.Predicate;
import events.EventType;
import events.GameEvent;

/** Event filters for rewards. */
public final class RewardEvents {
    /** A reward action (sponsored message, share) was earned. */
    public static final Predicate<Object> GRANTED = event -> event instanceof GameEvent
            && ((GameEvent) event).getType() == EventType.REWARD_ACTION_EARNED;

    private RewardEvents() {
    }
}
