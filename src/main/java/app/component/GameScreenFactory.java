package app.component;

import android.app.Activity;

import app.arcade.LinkParams;
import events.EventBus;
import events.GameEvent;
import logging.LoggerFactory;

import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Builds a DynamicLinkShare from six injected sources; all six must be supplied, since get
 * dereferences each one without a null check.
 */
public final class GameScreenFactory implements javax.inject.Provider {
    public final javax.inject.Provider<LoggerFactory> logger;
    public final javax.inject.Provider<Executor> executor;
    public final javax.inject.Provider<Activity> activity;
    public final javax.inject.Provider<EventBus<GameEvent>> router;
    public final javax.inject.Provider<Locale> locale;
    public final javax.inject.Provider<LinkParams> settings;

    public GameScreenFactory(javax.inject.Provider<LoggerFactory> logger, javax.inject.Provider<Executor> executor, javax.inject.Provider<Activity> activity, javax.inject.Provider<EventBus<GameEvent>> router, javax.inject.Provider<Locale> locale, javax.inject.Provider<LinkParams> settings) {
        this.logger = logger;
        this.executor = executor;
        this.activity = activity;
        this.router = router;
        this.locale = locale;
        this.settings = settings;
    }

    @Override
    public Object get() {
        // Every call resolves all six sources again and returns a new DynamicLinkShare, so callers
        // never share an instance through this factory.
        LoggerFactory loggerFactory = this.logger.get();
        Executor gameExecutor = this.executor.get();
        Activity gameActivity = this.activity.get();
        EventBus<GameEvent> eventBus = this.router.get();
        Locale gameLocale = this.locale.get();
        LinkParams appSettings = this.settings.get();
        return new DynamicLinkShare(loggerFactory, gameExecutor, gameActivity, eventBus, gameLocale, appSettings);
    }

}
