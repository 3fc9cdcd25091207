package game.options;

/**
 * Catalog of pre-configured {@link BoardOptions} presets.
 */
public final class BoardPresets {
  /**
   * withFlyingKings always sets builder.flyingKings and withMaxCaptureRule always sets builder.maxCaptureRule, so
   * every preset that uses them carries those flags too.
   */
  public static final BoardOptions PRESET_1 = new BoardOptions.Builder(false, 3)
      .withFlyingKings(false)
      .withMaxCaptureRule(false, true, false)
      .build();
  public static final BoardOptions PRESET_2;
  static {
    final BoardOptions.Builder builder = new BoardOptions.Builder(true, 4)
        .withFlyingKings(false)
        .withMaxCaptureRule(false, false, false);
    // soldiersCaptureBackward has no with-method, so it is assigned on the builder before build().
    builder.soldiersCaptureBackward = true;
    PRESET_2 = builder.build();
  }
  public static final BoardOptions PRESET_3;
  static {
    final BoardOptions.Builder builder = new BoardOptions.Builder(true, 2)
        .withFlyingKings(true);
    builder.removeCapturedAtOnce = true;
    PRESET_3 = builder.build();
  }
  public static final BoardOptions PRESET_4;
  static {
    final BoardOptions.Builder builder = new BoardOptions.Builder(true, 3)
        .withFlyingKings(false);
    builder.soldiersCaptureBackward = true;
    builder.promoteMidCapture = true;
    PRESET_4 = builder.build();
  }
  public static final BoardOptions PRESET_5;
  static {
    final BoardOptions.Builder builder = new BoardOptions.Builder(false, 3)
        .withMaxCaptureRule(true, true, true);
    // This is the only preset with soldiersCaptureKings cleared; the others keep the builder default of true.
    builder.soldiersCaptureKings = false;
    PRESET_5 = builder.build();
  }
  public static final BoardOptions PRESET_6 = new BoardOptions.Builder(true, 3)
      .withFlyingKings(false)
      .build();
  public static final BoardOptions PRESET_7;
  static {
    // Same chain as PRESET_2, but with pieceRows 3 instead of 4.
    final BoardOptions.Builder builder = new BoardOptions.Builder(true, 3)
        .withFlyingKings(false)
        .withMaxCaptureRule(false, false, false);
    builder.soldiersCaptureBackward = true;
    PRESET_7 = builder.build();
  }
  public static final BoardOptions PRESET_8 =
      new BoardOptions.Builder(true, 3).build();
  // Board classes that PresetDifficultyProfile tunes apart (a reading of the callers, not of data):
  // the one preset with pieceRows 2, and the default spec's preset.
  public static final BoardOptions SMALL = PRESET_3;
  public static final BoardOptions MEDIUM = PRESET_5;
}
