/*
 * Posts a notification delivered by broadcast: onReceive reads the Notification from the
 * "notification" extra and its id from "notification-id", falling back to DEFAULT_ID. On Android O
 * and later it first registers a low-importance channel named after the app, with the package name
 * as its id. Any RuntimeException is discarded, so a failing broadcast is dropped silently.
 */
package com.rensalix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.rensalix.checkersit.R;

public class MyNotificationPublisher extends BroadcastReceiver {

    public static final int DEFAULT_ID = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            final NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            final Notification notification = intent.getParcelableExtra("notification");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final NotificationChannel channel = new NotificationChannel(
                        context.getPackageName(),
                        context.getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_LOW
                );
                // Creating a channel whose id already exists adds no second channel, so this runs
                // on each broadcast.
                notificationManager.createNotificationChannel(channel);
            }
            // Posting with an id that is already shown replaces that notification.
            notificationManager.notify(intent.getIntExtra("notification-id", DEFAULT_ID), notification);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

}
