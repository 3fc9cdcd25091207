/*
 * Schedules delayed notifications and builds the Notification they display. showNotification hands
 * the work to an AlarmTask on the activity's UI thread, and that task calls back into
 * buildNotification before registering the alarm.
 */
package app.action;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import app.ui.NotificationScheduler;

import com.rensalix.AndroidLauncher;

import android.app.Notification.Builder;

public class NotificationHelper implements NotificationScheduler {
    
    public final Activity activity;

    public NotificationHelper(final Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void showNotification(final String title, final String text, final long delayMillis) {
        try {
            this.activity.runOnUiThread(new AlarmTask(this, title, text, delayMillis));
        }
        catch (RuntimeException e) {
            // A failure to post onto the UI thread is discarded, so the caller sees no error.
            e.getMessage();
        }
    }
    
    public final Notification buildNotification(final String title, final String text) {
        final Intent intent = new Intent(this.activity, AndroidLauncher.class);
        // A tap starts AndroidLauncher with this path as its intent data. Request code 0 with
        // FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification built here.
        intent.setData(Uri.parse("/notifopen/currentchallenge"));
        final PendingIntent contentIntent = PendingIntent.getActivity(this.activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The package name is passed as the channel id. On Android 8 and later a channel with that
        // id must exist, or the notification is not shown.
        final Builder builder = new Builder(this.activity, this.activity.getPackageName());
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setAutoCancel(true);
        builder.setContentIntent(contentIntent);
        return builder.build();
    }
}
