package rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.RatingBar;

import app.analytics.AnalyticsLogger;

import common.RatingCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

  final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  final List<Object> logged = new ArrayList<>();

  /** Built as the launcher builds it at each start. */
  RatingDialog launch() {
    AnalyticsLogger analytics = (AnalyticsLogger) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {AnalyticsLogger.class}, (proxy, method, args) -> logged.add(args[2]));
    RatingDialog.Builder config = new RatingDialog.Builder(activity);
    config.threshold = 5.0f;
    config.session = 3;
    config.laterText = "Maybe later";
    config.message = "Rate it";
    config.feedbackListener = new RatingCallback(analytics, 9);
    return new RatingDialog(activity, config);
  }

  AlertDialog showSession() {
    ShadowAlertDialog.reset();
    launch().show();
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  @Test
  public void asksEveryThirdSessionAndLogsLowRatings() {
    assertNull(showSession());
    assertNull(showSession());
    AlertDialog dialog = showSession();
    assertNotNull(dialog);
    assertNull(showSession());
    assertNull(showSession());
    assertNotNull(showSession());

    ((RatingBar) shadowOf(dialog).getView()).setRating(2);
    assertEquals(List.of(2L), logged);
  }
}
