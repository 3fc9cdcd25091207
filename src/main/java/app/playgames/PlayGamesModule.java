package app.playgames;

/** Module of the Play Games bindings (leaderboard configs, result store). */
public class PlayGamesModule {
}
