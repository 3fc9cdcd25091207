package app.ui;

/**
 * Schedules a local notification to be shown after a delay.
 */
public interface NotificationScheduler {

    void showNotification(String title, String text, long delayMillis);
}
