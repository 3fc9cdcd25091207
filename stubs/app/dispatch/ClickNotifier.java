// Stand-in for a Firebase In-App Messaging lambda (firebase-inappmessaging, not served here): tells one
// click listener about the click.
package app.dispatch;

public final class ClickNotifier implements Runnable {
    public final ListenerRegistry.ClickEntry entry;
    public final display.CampaignInfo campaign;
    public final display.ClickAction action;
    public final int kind;

    public ClickNotifier(ListenerRegistry.ClickEntry entry, display.CampaignInfo campaign, display.ClickAction action, int kind) {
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
