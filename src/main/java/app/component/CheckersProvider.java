package app.component;

import app.arcade.AnalyticsClient;
import logging.LoggerFactory;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds a new MoveMatcher on each call.
 */
public final class CheckersProvider implements Provider
{
    public final PurchaseContext app;
    public final Provider<AnalyticsClient> boardFontProvider;
    public final Provider<LoggerFactory> soundPlayerProvider;

    public CheckersProvider(PurchaseContext app, Provider<AnalyticsClient> boardFontProvider, Provider<LoggerFactory> soundPlayerProvider)
    {
        this.app = app;
        this.boardFontProvider = boardFontProvider;
        this.soundPlayerProvider = soundPlayerProvider;
    }

    @Override
    public final Object get()
    {
        PurchaseContext app = this.app;
        AnalyticsClient analyticsClient = boardFontProvider.get();
        // Both dependencies are resolved before the app check. The constructor takes them in the
        // opposite order: logger factory, then analytics client.
        LoggerFactory loggerFactory = soundPlayerProvider.get();
        Objects.requireNonNull(app);
        return new MoveMatcher(app, loggerFactory, analyticsClient);
    }
}
