/*
 * Posts a reminder through MyNotificationPublisher.onReceive and checks the result in the
 * NotificationManager shadow. The notification and its id travel in the broadcast's extras. The
 * notification must be stored under id 1, and a channel whose id is the package name must exist
 * with low importance and the app's name.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyNotificationPublisherTest {

  @Test
  public void reminderBroadcastPostsNotificationOneOnTheAppChannel() {
    Context context = RuntimeEnvironment.getApplication();
    Notification reminder = new Notification.Builder(context, context.getPackageName())
        .setContentTitle("Daily challenge").build();
    // The receiver reads the notification and its id from these two extras.
    Intent broadcast = new Intent(context, MyNotificationPublisher.class)
        .putExtra("notification-id", 1).putExtra("notification", reminder);

    new MyNotificationPublisher().onReceive(context, broadcast);

    NotificationManager manager = context.getSystemService(NotificationManager.class);
    assertEquals("Daily challenge",
        shadowOf(manager).getNotification(1).extras.getString(Notification.EXTRA_TITLE));
    // The test creates no channel itself, so this channel, whose id matches the one the builder
    // used, comes from onReceive.
    NotificationChannel channel = manager.getNotificationChannel(context.getPackageName());
    assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
    assertEquals(context.getString(com.rensalix.checkersit.R.string.app_name), channel.getName());
  }
}
