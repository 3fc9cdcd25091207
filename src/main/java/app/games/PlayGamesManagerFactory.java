/*
 * Builds a PlayGamesManager from eleven injected providers, creating a new manager and fetching
 * every dependency anew on each get() call. The constructor only keeps the providers, so no
 * dependency is made until get() runs. get() passes them in PlayGamesManager's constructor order,
 * which differs from the field order here; that order matters because the constructor tells its
 * arguments apart by position.
 */
package app.games;

import android.app.Activity;

import app.error.SafeRunner;
import events.EventBus;
import events.GameEvent;
import events.SecondPlayerEvent;
import app.gamehelper.GameHelper;
import javax.inject.Provider;
import logging.LoggerFactory;
import leaderboard.LeaderboardScores;

import java.util.concurrent.Executor;

/**
 * Implements the raw Provider type, so get() is typed Object rather than PlayGamesManager.
 */
public final class PlayGamesManagerFactory implements Provider {
    public final Provider<Activity> activityProvider;
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<LeaderboardConfigProvider> leaderboardConfigProvider;
    public final Provider<EventBus<SecondPlayerEvent>> secondPlayerEventBusProvider;
    public final Provider<EventBus<GameEvent>> gameEventBusProvider;
    public final Provider<LeaderboardScores> scoreCacheProvider;
    public final Provider<SnapshotSaver> snapshotManagerProvider;
    public final Provider<SafeRunner> taskRunnerProvider;
    public final Provider<AndroidMenu> turnBasedHelperProvider;
    public final Provider<GameHelper> gameHelperProvider;

    /**
     * Parameters come in the same order as PlayGamesManager's constructor, one provider per
     * argument, and none is called here.
     */
    public PlayGamesManagerFactory(Provider<LoggerFactory> loggerFactoryProvider, Provider<Activity> activityProvider, Provider<LeaderboardConfigProvider> leaderboardConfigProvider, Provider<Executor> executorProvider, Provider<GameHelper> gameHelperProvider, Provider<SnapshotSaver> snapshotManagerProvider, Provider<EventBus<SecondPlayerEvent>> secondPlayerEventBusProvider, Provider<AndroidMenu> turnBasedHelperProvider, Provider<EventBus<GameEvent>> gameEventBusProvider, Provider<SafeRunner> taskRunnerProvider, Provider<LeaderboardScores> scoreCacheProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.activityProvider = activityProvider;
        this.leaderboardConfigProvider = leaderboardConfigProvider;
        this.executorProvider = executorProvider;
        this.gameHelperProvider = gameHelperProvider;
        this.snapshotManagerProvider = snapshotManagerProvider;
        this.secondPlayerEventBusProvider = secondPlayerEventBusProvider;
        this.turnBasedHelperProvider = turnBasedHelperProvider;
        this.gameEventBusProvider = gameEventBusProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.scoreCacheProvider = scoreCacheProvider;
    }

    @Override
    public final Object get() {
        // secondPlayerEventBusProvider supplies the SecondPlayerEvent bus and gameEventBusProvider
        // the GameEvent bus. Building a manager may start client setup when auto sign-in is stored
        // and a network is up.
        return new PlayGamesManager(this.loggerFactoryProvider.get(), this.activityProvider.get(), this.leaderboardConfigProvider.get(), this.executorProvider.get(), this.gameHelperProvider.get(), this.snapshotManagerProvider.get(), this.secondPlayerEventBusProvider.get(), this.turnBasedHelperProvider.get(), this.gameEventBusProvider.get(), this.taskRunnerProvider.get(), this.scoreCacheProvider.get());
    }
}
