/*
 * Runs the wrapped task, then posts a MiscEvent with code 8 asynchronously on the owner's event
 * bus; if the task throws, nothing is posted.
 */
package app.component;

import events.MiscEvent;

public class PostRunTask implements Runnable
{
    public final ShareComponent owner;
    public final Runnable task;

    @Override
    public void run()
    {
        this.task.run();
        this.owner.eventBus.postAsync(new MiscEvent(8));
    }

    public PostRunTask(ShareComponent owner, Runnable task)
    {
        this.owner = owner;
        this.task = task;
    }
}
