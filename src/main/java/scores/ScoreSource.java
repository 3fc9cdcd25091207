package scores;

/** Level table: the level a rating reaches, and the rating that reaches the next one. */
public class ScoreSource {

    public ScoreResult resultFor(long score) {
        ScoreResult result = ScoreResult.L1;
        for (ScoreResult level : ScoreResult.values()) {
            if (score >= level.threshold) {
                result = level;
            }
        }
        return result;
    }

    /** Rating of the level after {@code result}; 0 at the last level. */
    public int pointsFor(ScoreResult result) {
        final ScoreResult[] levels = ScoreResult.values();
        return result.ordinal() + 1 < levels.length ? (int) levels[result.ordinal() + 1].threshold : 0;
    }
}
