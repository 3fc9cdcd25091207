package app.scores;

import leaderboard.LeaderboardConfig;
import leaderboard.LeaderboardScores;
import leaderboard.ScoreLoader;
import leaderboard.ScoreStore;

/** One leaderboard in the score cache: the best score kept locally, submitted to the cloud. */
public final class ScoreEntry {
    public final LeaderboardScores owner;
    public final LeaderboardConfig info;
    public final ScoreStore store;
    public final ScoreLoader source;

    public ScoreEntry(LeaderboardScores owner, LeaderboardConfig info, ScoreStore store, ScoreLoader source) {
        this.owner = owner;
        this.info = info;
        this.store = store;
        this.source = source;
    }

    /** The best score so far; 0 when there is none. */
    public long getScore() {
        Long score = store.load(info.id);
        return score == null ? 0 : score;
    }

    /** A new score: kept when it beats the stored one, and sent to the cloud. */
    public void submit(long score) {
        keepIfBetter(score);
        if (source != null) {
            source.submit(info.id, score);
        }
    }

    /** A score loaded from the cloud: kept when it beats the stored one; the listener hears of it. */
    public void update(long score) {
        keepIfBetter(score);
        if (owner.listener != null) {
            owner.listener.onScoreLoaded(owner, info.id, score);
        }
    }

    private void keepIfBetter(long score) {
        Long stored = store.load(info.id);
        if (stored == null || (info.sortOrder == 2 ? score < stored : score > stored)) {
            store.save(info.id, score);
        }
    }
}
