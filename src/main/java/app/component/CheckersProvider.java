/*
 * Builds a new MoveMatcher on each get from the purchase context and a freshly resolved analytics
 * client and logger factory.
 */
package app.component;

import app.arcade.AnalyticsClient;
import logging.LoggerFactory;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckersProvider implements Provider
{
    public final PurchaseContext app;
    public final Provider<AnalyticsClient> analyticsClientProvider;
    public final Provider<LoggerFactory> loggerFactoryProvider;

    public CheckersProvider(PurchaseContext app, Provider<AnalyticsClient> analyticsClientProvider, Provider<LoggerFactory> loggerFactoryProvider)
    {
        this.app = app;
        this.analyticsClientProvider = analyticsClientProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    @Override
    public final Object get()
    {
        PurchaseContext app = this.app;
        AnalyticsClient analyticsClient = analyticsClientProvider.get();
        LoggerFactory loggerFactory = loggerFactoryProvider.get();
        // Both inner providers run before this check, so their own failures surface first.
        // MoveMatcher takes the logger factory before the analytics client, the reverse of the
        // field order.
        Objects.requireNonNull(app);
        return new MoveMatcher(app, loggerFactory, analyticsClient);
    }
}
