package app.game;

/** Runs a task on the game loop after a delay in seconds. */
public interface TaskScheduler {
    void schedule(Runnable task, float delaySeconds);
}
