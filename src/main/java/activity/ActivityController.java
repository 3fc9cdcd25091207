package activity;

import events.EventBus;
import logging.LoggerFactory;
import storage.Scoreboard;

/** Activity-level controller: links the scoreboard and the event bus to the activity tracker. */
public class ActivityController {
    public final LoggerFactory loggerFactory;
    public final Scoreboard scoreboard;
    public final EventBus eventBus;
    public final ActivityTracker tracker;

    public ActivityController(LoggerFactory loggerFactory, Scoreboard scoreboard, EventBus eventBus, ActivityTracker tracker) {
        this.loggerFactory = loggerFactory;
        this.scoreboard = scoreboard;
        this.eventBus = eventBus;
        this.tracker = tracker;
    }
}
