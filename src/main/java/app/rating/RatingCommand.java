package app.rating;

import app.ui.RatingService;

/** The desktop menu's "Love this game? Please rate it." action: this game's store page, for a rating. */
public final class RatingCommand implements Runnable {
  public final RatingService ratingService;
  public final int kind;

  public RatingCommand(RatingService ratingService, int kind) {
    this.ratingService = ratingService;
    this.kind = kind;
  }

  @Override
  public void run() {
    ratingService.rate();
  }
}
