package app.ui;

/** The rating service the menu reads. */
public class RatingService {
}
