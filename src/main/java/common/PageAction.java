package common;

import app.boardui.ProfilePage;

/** A (target, kind) action; kind 9 runs the profile page's share action, when it has one. */
public final class PageAction implements Runnable {
    public final Object target;
    public final int kind;

    public PageAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        Runnable action = ((ProfilePage) target).shareConfig.action;
        if (action != null) {
            action.run();
        }
    }
}
