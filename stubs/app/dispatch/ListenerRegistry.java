// Stand-in for Firebase In-App Messaging's DeveloperListenerManager (firebase-inappmessaging, not
// served here): the app's click and dismiss listeners, called on a shared background executor.
package app.dispatch;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ListenerRegistry {
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "fiam-listeners");
        thread.setDaemon(true);
        return thread;
    });

    public interface ClickListener {
        void messageClicked(InAppMessage campaign, Action action);
    }

    public interface DismissListener {
        void messageDismissed(InAppMessage campaign);
    }

    /**
     * Holds only the listener, unlike the library's entry, which also keeps the optional executor
     * the listener was registered with.
     */
    public static final class ClickEntry {
        public final ClickListener listener;

        public ClickEntry(ClickListener listener) {
            this.listener = listener;
        }
    }

    public static final class DismissEntry {
        public final DismissListener listener;

        public DismissEntry(DismissListener listener) {
            this.listener = listener;
        }
    }

    public final Map<ClickListener, ClickEntry> clickListeners = new LinkedHashMap<>();
    public final Map<DismissListener, DismissEntry> dismissListeners = new LinkedHashMap<>();
}
