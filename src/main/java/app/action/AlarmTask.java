/*
 * Builds a notification through NotificationHelper and registers it as a one-shot alarm on the
 * elapsed-realtime clock that wakes the device. The alarm delivers the notification as a broadcast
 * to MyNotificationPublisher. NotificationHelper.showNotification posts this task onto the UI
 * thread.
 */
package app.action;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.rensalix.MyNotificationPublisher;

import java.util.Objects;

// Schedules the notification through the alarm manager after the given delay.
public final class AlarmTask implements Runnable {
    
    public final NotificationHelper notifier;

    public final String title;

    public final String text;

    /**
     * Counted from SystemClock.elapsedRealtime() when run() executes, not from construction. For
     * example, 60000 fires about a minute after run starts.
     */
    public final long delayMillis;
    
    public AlarmTask(final NotificationHelper notifier, final String title, final String text, final long delayMillis) {
        this.notifier = notifier;
        this.title = title;
        this.text = text;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        final NotificationHelper notificationHelper = this.notifier;
        final String title = this.title;
        final String text = this.text;
        final long delay = this.delayMillis;
        Objects.requireNonNull(notificationHelper);
        try {
            final Intent intent = new Intent(notificationHelper.activity, MyNotificationPublisher.class);
            // The receiver reads the id and the Notification from the extras "notification-id" and
            // "notification".
            intent.putExtra("notification-id", 1);
            intent.putExtra("notification", notificationHelper.buildNotification(title, text));
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras. AlarmManager.set with an equal PendingIntent replaces the earlier alarm, so
            // only the latest scheduled notification fires.
            final PendingIntent notificationIntent =
                PendingIntent.getBroadcast(notificationHelper.activity, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            ((AlarmManager)notificationHelper.activity.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + delay,
                notificationIntent);
        }
        catch (RuntimeException e) {
            // Runtime failures while building or scheduling are discarded, and no alarm is set.
            e.getMessage();
        }
    }
}
