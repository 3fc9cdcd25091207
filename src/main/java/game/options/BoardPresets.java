package game.options;

/**
 * Catalog of pre-configured {@link BoardOptions} presets.
 */
public final class BoardPresets {
  /**
   * withMirrored also sets builder.hidden and withFlipGhostHighlight also sets builder.rotated, so
   * every preset that uses them carries those flags too.
   */
  public static final BoardOptions PRESET_1 = new BoardOptions.Builder(false, 3)
      .withMirrored(false)
      .withFlipGhostHighlight(false, true, false)
      .build();
  public static final BoardOptions PRESET_2;
  static {
    final BoardOptions.Builder builder = new BoardOptions.Builder(true, 4)
        .withMirrored(false)
        .withFlipGhostHighlight(false, false, false);
    // animated has no with-method, so it is assigned on the builder before build().
    builder.animated = true;
    PRESET_2 = builder.build();
  }
  public static final BoardOptions PRESET_3;
  static {
    final BoardOptions.Builder builder = new BoardOptions.Builder(true, 2)
        .withMirrored(true);
    builder.locked = true;
    PRESET_3 = builder.build();
  }
  public static final BoardOptions PRESET_4;
  static {
    final BoardOptions.Builder builder = new BoardOptions.Builder(true, 3)
        .withMirrored(false);
    builder.animated = true;
    builder.quiet = true;
    PRESET_4 = builder.build();
  }
  public static final BoardOptions PRESET_5;
  static {
    final BoardOptions.Builder builder = new BoardOptions.Builder(false, 3)
        .withFlipGhostHighlight(true, true, true);
    // This is the only preset with enabled cleared; the others keep the builder default of true.
    builder.enabled = false;
    PRESET_5 = builder.build();
  }
  public static final BoardOptions PRESET_6 = new BoardOptions.Builder(true, 3)
      .withMirrored(false)
      .build();
  public static final BoardOptions PRESET_7;
  static {
    // Same chain as PRESET_2, but with count 3 instead of 4.
    final BoardOptions.Builder builder = new BoardOptions.Builder(true, 3)
        .withMirrored(false)
        .withFlipGhostHighlight(false, false, false);
    builder.animated = true;
    PRESET_7 = builder.build();
  }
  public static final BoardOptions PRESET_8 =
      new BoardOptions.Builder(true, 3).build();
  // Board classes that PresetDifficultyProfile tunes apart (a reading of the callers, not of data):
  // the one preset with count 2, and the default spec's preset.
  public static final BoardOptions SMALL = PRESET_3;
  public static final BoardOptions MEDIUM = PRESET_5;
}
