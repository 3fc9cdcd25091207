/*
 * Builds a new DynamicLinkShare on each get call from six providers: a logger factory, an
 * executor, an activity, a game event bus, a locale and link parameters. The providers are queried
 * in constructor argument order. A provider that throws stops the ones after it from being asked,
 * and no share is built.
 */
package app.component;

import android.app.Activity;

import app.arcade.LinkParams;
import events.EventBus;
import events.GameEvent;
import logging.LoggerFactory;

import java.util.Locale;
import java.util.concurrent.Executor;

public final class GameScreenFactory implements javax.inject.Provider {
    public final javax.inject.Provider<LoggerFactory> loggerFactory;
    public final javax.inject.Provider<Executor> executor;
    public final javax.inject.Provider<Activity> activity;
    public final javax.inject.Provider<EventBus<GameEvent>> eventBus;
    public final javax.inject.Provider<Locale> locale;
    public final javax.inject.Provider<LinkParams> linkParams;

    public GameScreenFactory(javax.inject.Provider<LoggerFactory> loggerFactory, javax.inject.Provider<Executor> executor, javax.inject.Provider<Activity> activity, javax.inject.Provider<EventBus<GameEvent>> eventBus, javax.inject.Provider<Locale> locale, javax.inject.Provider<LinkParams> linkParams) {
        this.loggerFactory = loggerFactory;
        this.executor = executor;
        this.activity = activity;
        this.eventBus = eventBus;
        this.locale = locale;
        this.linkParams = linkParams;
    }

    @Override
    public Object get() {
        // Every call asks each provider again, so a provider that creates new objects gives each
        // share its own dependencies.
        return new DynamicLinkShare(loggerFactory.get(), executor.get(), activity.get(), eventBus.get(), locale.get(), linkParams.get());
    }

}
