package rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RatingBar;

/**
 * "Rate this app", asked every session-th session (counted in the "RatingDialog" preferences).
 * Stars at or above the threshold open the store page; fewer go to the feedback listener.
 */
public class RatingDialog {

  public final Activity activity;

  public final Builder builder;

  public RatingDialog(Activity activity, Builder builder) {
    this.activity = activity;
    this.builder = builder;
  }

  public void show() {
    SharedPreferences preferences = activity.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE);
    int count = preferences.getInt("session_count", 1);
    if (count < builder.session) {
      preferences.edit().putInt("session_count", count + 1).commit();
      return;
    }
    preferences.edit().putInt("session_count", 1).commit();
    ask();
  }

  /** Shows the dialog at once, whatever the session count (the /inappreview link asks so). */
  public void ask() {
    RatingBar stars = new RatingBar(activity);
    stars.setNumStars(5);
    stars.setStepSize(1);
    AlertDialog dialog = new AlertDialog.Builder(activity)
        .setMessage(builder.message)
        .setView(stars)
        .setNegativeButton(builder.laterText, null)
        .create();
    stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
      dialog.dismiss();
      if (rating >= builder.threshold) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
      } else if (builder.feedbackListener != null) {
        builder.feedbackListener.onFeedback(rating);
      }
    });
    dialog.show();
  }

  public interface FeedbackListener {
    void onFeedback(float rating);
  }

  public static class Builder {

    public final Activity activity;

    public float threshold;

    public int session;

    public String laterText;

    public String message;

    public FeedbackListener feedbackListener;

    public Builder(Activity activity) {
      this.activity = activity;
    }
  }
}
