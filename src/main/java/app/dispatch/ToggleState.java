package app.dispatch;

/** A flag and what blocks it: TaskRunnable kind 0 clears the flag while it is blocked. */
public final class ToggleState {
    public boolean enabled;
    public boolean blocked;
}
