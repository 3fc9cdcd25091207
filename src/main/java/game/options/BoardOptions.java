package game.options;

/**
 * Immutable set of board flags plus the number of piece rows. Built via {@link Builder}; shared copies live in {@link BoardPresets}.
 */
public final class BoardOptions {
  public final boolean removeCapturedAtOnce;
  public final boolean flyingKings;
  public final boolean nearestLandingOnly;
  public final boolean maxCaptureRule;
  public final boolean kingCapturesFirst;
  public final boolean mostKingsCaptured;
  public final boolean earliestKingCaptured;
  public final boolean soldiersCaptureBackward;
  public final boolean cornerPlayable;
  public final int pieceRows;
  public final boolean promoteMidCapture;
  public final boolean soldiersCaptureKings;

  private BoardOptions(final Builder builder) {
    removeCapturedAtOnce = builder.removeCapturedAtOnce;
    flyingKings = builder.flyingKings;
    nearestLandingOnly = builder.nearestLandingOnly;
    maxCaptureRule = builder.maxCaptureRule;
    kingCapturesFirst = builder.kingCapturesFirst;
    mostKingsCaptured = builder.mostKingsCaptured;
    earliestKingCaptured = builder.earliestKingCaptured;
    soldiersCaptureBackward = builder.soldiersCaptureBackward;
    cornerPlayable = builder.cornerPlayable;
    pieceRows = builder.pieceRows;
    promoteMidCapture = builder.promoteMidCapture;
    soldiersCaptureKings = builder.soldiersCaptureKings;
  }

  /** Builder for constructing {@link BoardOptions} incrementally. */
  public static class Builder {
    /**
     * Plain public flags that stay false until set. Callers assign them directly when no
     * with-method covers them.
     */
    public boolean removeCapturedAtOnce, flyingKings, nearestLandingOnly, maxCaptureRule, kingCapturesFirst, mostKingsCaptured, earliestKingCaptured, soldiersCaptureBackward;
    public boolean promoteMidCapture;
    /**
     * Defaults to true, so soldiers may capture kings unless a caller clears this.
     */
    public boolean soldiersCaptureKings = true;
    public final boolean cornerPlayable;
    public final int pieceRows;

    /** Construct a builder with the cornerPlayable flag and pieceRows. */
    public Builder(final boolean cornerPlayable, final int pieceRows) {
      this.cornerPlayable = cornerPlayable;
      this.pieceRows = pieceRows;
    }

    /** Build the immutable options. */
    public BoardOptions build() {
      return new BoardOptions(this);
    }

    /** Set the nearestLandingOnly value and mark the flyingKings flag. */
    public Builder withFlyingKings(final boolean nearestOnly) {
      // Every call sets flyingKings to true, whatever nearestOnly is.
      flyingKings = true;
      nearestLandingOnly = nearestOnly;
      return this;
    }

    /** Mark the maxCaptureRule flag and set kingCapturesFirst, mostKingsCaptured, and earliestKingCaptured together. */
    public Builder withMaxCaptureRule(final boolean kingsFirst, final boolean mostKings,
                                          final boolean earliestKing) {
      // Always sets maxCaptureRule to true along with the three given flags.
      maxCaptureRule = true;
      kingCapturesFirst = kingsFirst;
      mostKingsCaptured = mostKings;
      earliestKingCaptured = earliestKing;
      return this;
    }
  }
}
