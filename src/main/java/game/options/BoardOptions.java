package game.options;

/**
 * Immutable set of board flags plus a count. Built via {@link Builder}; shared copies live in {@link BoardPresets}.
 */
public final class BoardOptions {
  public final boolean clearable;
  public final boolean animated;
  public final boolean locked;
  public final boolean hidden;
  public final boolean mirrored;
  public final boolean rotated;
  public final boolean flipped;
  public final boolean ghosted;
  public final boolean highlighted;
  public final int count;
  public final boolean quiet;
  public final boolean enabled;

  /**
   * Each field copies a differently named builder field: builder.locked becomes clearable,
   * builder.playable becomes highlighted and builder.highlighted becomes flipped. Only count,
   * quiet and enabled keep their names.
   */
  private BoardOptions(final Builder builder) {
    clearable = builder.locked;
    animated = builder.hidden;
    locked = builder.mirrored;
    hidden = builder.rotated;
    mirrored = builder.flipped;
    rotated = builder.ghosted;
    flipped = builder.highlighted;
    ghosted = builder.animated;
    highlighted = builder.playable;
    count = builder.count;
    quiet = builder.quiet;
    enabled = builder.enabled;
  }

  /** Builder for constructing {@link BoardOptions} incrementally. */
  public static class Builder {
    /**
     * Plain public flags that stay false until set. Callers assign them directly when no
     * with-method covers them.
     */
    public boolean locked, hidden, mirrored, rotated, flipped, ghosted, highlighted, animated;
    public boolean quiet;
    /**
     * Defaults to true, so options are enabled unless a caller clears this.
     */
    public boolean enabled = true;
    public final boolean playable;
    public final int count;

    /** Construct a builder with the playable flag and count. */
    public Builder(final boolean playable, final int count) {
      this.playable = playable;
      this.count = count;
    }

    /** Build the immutable options. */
    public BoardOptions build() {
      return new BoardOptions(this);
    }

    /** Set the mirrored value and mark the hidden flag. */
    public Builder withMirrored(final boolean isMirrored) {
      // Every call sets hidden to true, whatever isMirrored is.
      hidden = true;
      mirrored = isMirrored;
      return this;
    }

    /** Mark the rotated flag and set flipped, ghosted, and highlighted together. */
    public Builder withFlipGhostHighlight(final boolean isFlipped, final boolean isGhosted,
                                          final boolean isHighlighted) {
      // Always sets rotated to true along with the three given flags.
      rotated = true;
      flipped = isFlipped;
      ghosted = isGhosted;
      highlighted = isHighlighted;
      return this;
    }
  }
}
