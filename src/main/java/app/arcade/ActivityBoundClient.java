/*
 * Pairs an Activity with an AnalyticsClient so that both are supplied together; it stores the two
 * references and does nothing else.
 */
package app.arcade;

import android.app.Activity;

/** The Activity-bound analytics client binding. */
public class ActivityBoundClient {

  public final Activity activity;
  public final AnalyticsClient analyticsClient;

  public ActivityBoundClient(Activity activity, AnalyticsClient analyticsClient) {
    this.activity = activity;
    this.analyticsClient = analyticsClient;
  }
}
