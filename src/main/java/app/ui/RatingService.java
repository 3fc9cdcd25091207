package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.arcade.Settings;
import app.games.GameServiceView;

/**
 * The store's side of the game, through the activity: the menu bar's rating and the free edition's
 * upgrade open store pages as RatingDialog's five-star answer does; the score board is the platform's games
 * client's.
 */
public class RatingService implements Settings {

  public final Activity activity;

  public final GameServiceView games;

  public RatingService(Activity activity, GameServiceView games) {
    this.activity = activity;
    this.games = games;
  }

  @Override
  public void showScoreBoard() {
    games.showAllLeaderboards();
  }

  /** The free edition's upgrade: the store page where the paid edition is had, this game's own. */
  @Override
  public void close() {
    rate();
  }

  /** This game's store page, for a rating. */
  public void rate() {
    open("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
  }

  /** Opens a store link in the store or the browser. */
  public void open(String link) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
  }
}
