/*
 * Declares where analytics go: events under a category and name, optionally with a string map,
 * label or numeric value, plus exceptions and screen views.
 */
package app.analytics;

import java.util.Map;

public interface AnalyticsLogger {
    void logEventWithParams(String category, String name, Map<String, String> params);

    void logEvent(String category, String name);

    void logException(String tag, Exception exception);

    void logEventWithLabel(String category, String name, String label);

    void logEventWithValue(String category, String name, long value);

    void logScreenView(String screen);
}
