package app.rating;

import app.ui.RatingService;

/**
 * The desktop menu's "Love this game? Please rate it." action. RatingService declares no members
 * in this tree, so what rating does here is not known and run() does nothing.
 */
public final class RatingCommand implements Runnable {
  public final RatingService ratingService;
  public final int kind;

  public RatingCommand(RatingService ratingService, int kind) {
    this.ratingService = ratingService;
    this.kind = kind;
  }

  @Override
  public void run() {
  }
}
