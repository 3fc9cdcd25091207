package app.game;

/** Runs a named task on the game loop (controller events arrive on other threads). */
public interface ControllerQueue {
    void post(String name, Runnable task);
}
