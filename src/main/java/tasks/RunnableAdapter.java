package tasks;

import events.EventBus;
import events.GameEvent;
import events.UiClickEvent;

/** A menu action (kind 4): posts a UI click on the bus, then runs the task. */
public final class RunnableAdapter implements Runnable {
    public final EventBus<GameEvent> bus;
    public final Runnable task;
    public final int kind;

    public RunnableAdapter(EventBus<GameEvent> bus, Runnable task, int kind) {
        this.bus = bus;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        bus.post(new UiClickEvent());
        task.run();
    }
}
