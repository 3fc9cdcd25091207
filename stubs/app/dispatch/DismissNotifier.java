// Stand-in for a Firebase In-App Messaging lambda (firebase-inappmessaging, not served here): tells one
// dismiss listener about the dismiss.
package app.dispatch;

public final class DismissNotifier implements Runnable {
    public final ListenerRegistry.DismissEntry entry;
    public final display.CampaignInfo campaign;
    public final analytics.DismissEvent.Type type;
    public final int kind;

    public DismissNotifier(ListenerRegistry.DismissEntry entry, display.CampaignInfo campaign, analytics.DismissEvent.Type type, int kind) {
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
