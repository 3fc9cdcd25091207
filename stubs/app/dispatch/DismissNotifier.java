// Stand-in for a Firebase In-App Messaging lambda (firebase-inappmessaging, not served here): tells one
// dismiss listener about the dismiss.
package app.dispatch;

import com.google.firebase.inappmessaging.DismissType;
import com.google.firebase.inappmessaging.model.InAppMessage;

public final class DismissNotifier implements Runnable {
    public final ListenerRegistry.DismissEntry entry;
    public final InAppMessage campaign;
    public final DismissType type;
    public final int kind;

    public DismissNotifier(ListenerRegistry.DismissEntry entry, InAppMessage campaign, DismissType type, int kind) {
        this.entry = entry;
        this.campaign = campaign;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public void run() {
        entry.listener.messageDismissed(campaign);
    }
}
