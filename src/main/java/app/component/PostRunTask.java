package app.component;

import events.EventBus;
import events.MiscEvent;

public class PostRunTask implements Runnable
{
    public final ShareComponent owner;
    public final Runnable task;

    @Override
    public void run()
    {
        this.task.run();
        EventBus bus = this.owner.eventBus;
        MiscEvent event = new MiscEvent(8);
        // Posted only after the task returns. If the task throws, no event is sent.
        bus.postAsync(event);
    }

    public PostRunTask(ShareComponent owner, Runnable task)
    {
        this.owner = owner;
        this.task = task;
    }
}
