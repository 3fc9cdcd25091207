package app.component;

import android.app.Activity;

import app.core.AppSettings;
import events.EventBus;
import events.GameEvent;
import app.logging.LoggerFactory;

import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Builds a DynamicLinkShare from six injected sources; all six must be supplied, since get
 * dereferences each one without a null check.
 */
public final class GameScreenFactory implements jd.a_2 {
    public final jd.a_2<LoggerFactory> logger;
    public final jd.a_2<Executor> executor;
    public final jd.a_2<Activity> activity;
    public final jd.a_2<EventBus<GameEvent>> router;
    public final jd.a_2<Locale> locale;
    public final jd.a_2<AppSettings> settings;

    public GameScreenFactory(jd.a_2<LoggerFactory> logger, jd.a_2<Executor> executor, jd.a_2<Activity> activity, jd.a_2<EventBus<GameEvent>> router, jd.a_2<Locale> locale, jd.a_2<AppSettings> settings) {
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
        AppSettings appSettings = this.settings.get();
        return new DynamicLinkShare(loggerFactory, gameExecutor, gameActivity, eventBus, gameLocale, appSettings);
    }

}
