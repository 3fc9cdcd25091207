package scores;

/** Player levels, from the first; {@code threshold} is the rating that reaches the level. */
public enum ScoreResult {
    L1("Pupil", 0),
    L2("Level 2", 100),
    L3("Level 3", 250),
    L4("Level 4", 500),
    L5("Level 5", 1000),
    L6("Level 6", 2000);

    /** Analytics name of the level. */
    public final String name;
    /** Shown name of the level. */
    public final String title;
    /** Shown name of the level in share messages. */
    public final String level;
    public final long threshold;

    ScoreResult(String title, long threshold) {
        this.name = name();
        this.title = title;
        this.level = title;
        this.threshold = threshold;
    }
}
