/*
 * Defers the ad setup until storage has loaded. run subscribes a listener to the event bus that
 * uses MoveFilter.STORAGE_LOADED, so only a StorageLoadedEvent triggers ActivityTask kind 0. That
 * task posts AdBannerTask onto this activity's UI thread. run itself does only the subscription.
 */
package app.action;

import events.EventBus;
import events.FilteredListener;

import com.rensalix.AndroidLauncher;

import java.util.Objects;

// Sets up the ads on the UI thread once storage has loaded.
public final class LaunchTask implements Runnable {
    
    public final AndroidLauncher.LauncherState launcher;

    public final EventBus eventBus;

    public final AndroidLauncher activity;
    
    public LaunchTask(
        final AndroidLauncher.LauncherState launcher,
        final EventBus eventBus,
        final AndroidLauncher activity
    ) {
        this.launcher = launcher;
        this.eventBus = eventBus;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final AndroidLauncher.LauncherState launcherState = this.launcher;
        Objects.requireNonNull(launcherState);
        // The launcher state is the target and the activity is the argument, the order
        // ActivityTask kind 0 casts them in.
        final ActivityTask task = new ActivityTask(launcherState, this.activity, 0);
        final FilteredListener filteredListener = new FilteredListener(MoveFilter.STORAGE_LOADED, task);
        this.eventBus.subscribe(filteredListener);
    }
}
