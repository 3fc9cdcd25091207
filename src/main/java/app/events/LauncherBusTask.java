/*
 * Subscribes to the game event bus so that a REMOVE_ADS_PURCHASED event later runs AdBannerTask
 * kind 1 on the launcher state; run ignores kind.
 */
package app.events;

import app.action.AdBannerTask;
import app.component.PieceFilter;

import com.rensalix.AndroidLauncher;

import events.EventBus;
import events.FilteredListener;
import events.GameEvent;

/** Kind 2: once "remove ads" is bought, the banner goes (AdBannerTask's second kind). */
public final class LauncherBusTask implements Runnable {

    public final AndroidLauncher.LauncherState launcher;

    public final EventBus<GameEvent> bus;

    public final int kind;

    public LauncherBusTask(AndroidLauncher.LauncherState launcher, EventBus<GameEvent> bus, int kind) {
        this.launcher = launcher;
        this.bus = bus;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Nothing changes on the banner here; the banner task is only wrapped in the listener and
        // waits on the bus for a matching event.
        bus.subscribe(new FilteredListener(PieceFilter.REMOVE_ADS_PURCHASED, new AdBannerTask(launcher, 1)));
    }
}
