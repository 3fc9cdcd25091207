package common;

import app.analytics.AnalyticsLogger;

import rating.RatingDialog;

/** Feedback from the rating dialog; kind 9 logs the stars given to analytics. */
public final class RatingCallback implements RatingDialog.FeedbackListener {

  public final Object target;

  public final int kind;

  public RatingCallback(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void onFeedback(float rating) {
    ((AnalyticsLogger) target).logEventWithValue("appCommon", "ratingFeedback", (long) rating);
  }
}
