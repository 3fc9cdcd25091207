// Stand-in for a Firebase In-App Messaging lambda (firebase-inappmessaging, not served here): tells one
// click listener about the click.
package app.dispatch;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

public final class ClickNotifier implements Runnable {
    public final ListenerRegistry.ClickEntry entry;
    public final InAppMessage campaign;
    public final Action action;
    public final int kind;

    public ClickNotifier(ListenerRegistry.ClickEntry entry, InAppMessage campaign, Action action, int kind) {
        this.entry = entry;
        this.campaign = campaign;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        entry.listener.messageClicked(campaign, action);
    }
}
