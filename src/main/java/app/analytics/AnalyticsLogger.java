package app.analytics;

import java.util.Map;

/**
 * The first argument is the category ("game_events" or "ui_events" in callers) and the second is
 * the event name.
 */
public interface AnalyticsLogger {
    void logEventWithParams(String string, String string2, Map<String, String> map);

    void logEvent(String string, String string2);

    void logException(String string, Exception exception);

    void logEventWithLabel(String string, String string2, String string3);

    void logEventWithValue(String string, String string2, long l);

    void logScreenView(String string);
}
