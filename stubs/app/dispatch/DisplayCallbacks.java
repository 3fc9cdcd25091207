// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl (firebase-inappmessaging, not served
// here): the callbacks of one shown message; a click or dismiss is logged by the tree's handlers.
package app.dispatch;

import com.google.firebase.inappmessaging.DismissType;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

public class DisplayCallbacks {
    public final MetricsLogger metrics;
    public final InAppMessage campaign;

    public DisplayCallbacks(MetricsLogger metrics, InAppMessage campaign) {
        this.metrics = metrics;
        this.campaign = campaign;
    }

    public void messageClicked(Action action) {
        new app.events.ActionHandler(this, action, 1).run();
    }

    public void messageDismissed(DismissType type) {
        new app.events.ContextTrigger(this, type, 0).run();
    }
}
