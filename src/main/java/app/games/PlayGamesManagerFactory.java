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
 * Builds a new PlayGamesManager on every get(), pulling each dependency from its provider once per
 * call.
 */
public final class PlayGamesManagerFactory implements Provider {
    public final Provider<Activity> activityProvider;
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<LeaderboardConfigProvider> optionsProvider;
    public final Provider<EventBus<SecondPlayerEvent>> primaryEventBusProvider;
    public final Provider<EventBus<GameEvent>> secondaryEventBusProvider;
    public final Provider<LeaderboardScores> scoreCacheProvider;
    public final Provider<SnapshotSaver> snapshotManagerProvider;
    public final Provider<SafeRunner> taskRunnerProvider;
    public final Provider<AndroidMenu> turnBasedHelperProvider;
    public final Provider<GameHelper> gameHelperProvider;

    /**
     * Parameter order follows the PlayGamesManager constructor, not the field order.
     */
    public PlayGamesManagerFactory(Provider<LoggerFactory> loggerFactoryProvider, Provider<Activity> activityProvider, Provider<LeaderboardConfigProvider> optionsProvider, Provider<Executor> executorProvider, Provider<GameHelper> gameHelperProvider, Provider<SnapshotSaver> snapshotManagerProvider, Provider<EventBus<SecondPlayerEvent>> primaryEventBusProvider, Provider<AndroidMenu> turnBasedHelperProvider, Provider<EventBus<GameEvent>> secondaryEventBusProvider, Provider<SafeRunner> taskRunnerProvider, Provider<LeaderboardScores> scoreCacheProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.activityProvider = activityProvider;
        this.optionsProvider = optionsProvider;
        this.executorProvider = executorProvider;
        this.gameHelperProvider = gameHelperProvider;
        this.snapshotManagerProvider = snapshotManagerProvider;
        this.primaryEventBusProvider = primaryEventBusProvider;
        this.turnBasedHelperProvider = turnBasedHelperProvider;
        this.secondaryEventBusProvider = secondaryEventBusProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.scoreCacheProvider = scoreCacheProvider;
    }

    @Override
    public final Object get() {
        // primaryEventBusProvider supplies the SecondPlayerEvent bus and secondaryEventBusProvider
        // the GameEvent bus. Building a manager may start client setup when auto sign-in is stored
        // and a network is up.
        return new PlayGamesManager(this.loggerFactoryProvider.get(), this.activityProvider.get(), this.optionsProvider.get(), this.executorProvider.get(), this.gameHelperProvider.get(), this.snapshotManagerProvider.get(), this.primaryEventBusProvider.get(), this.turnBasedHelperProvider.get(), this.secondaryEventBusProvider.get(), this.taskRunnerProvider.get(), this.scoreCacheProvider.get());
    }
}
