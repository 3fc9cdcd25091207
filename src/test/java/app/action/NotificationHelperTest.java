package app.action;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import com.rensalix.AndroidLauncher;
import com.rensalix.MyNotificationPublisher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

  @Test
  public void scheduledReminderPostsNotificationOneThatOpensTheChallenge() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    new NotificationHelper(activity).showNotification("Daily challenge", "A new one", 60_000L);
    new NotificationHelper(activity).showNotification("Daily challenge", "Replaces it", 90_000L);
    shadowOf(Looper.getMainLooper()).idle();

    AlarmManager alarms = activity.getSystemService(AlarmManager.class);
    assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
    ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
    assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
    Intent fired = shadowOf(alarm.operation).getSavedIntent();
    assertEquals(MyNotificationPublisher.class.getName(), fired.getComponent().getClassName());
    new MyNotificationPublisher().onReceive(activity, fired);

    Notification shown = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(1);
    assertEquals("Replaces it", shown.extras.getString(Notification.EXTRA_TEXT));
    Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals(AndroidLauncher.class.getName(), tap.getComponent().getClassName());
    assertEquals("/notifopen/currentchallenge", tap.getData().toString());
  }
}
