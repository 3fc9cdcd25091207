// Stand-in for the Google data transport runtime's WorkInitializer (transport-runtime, not served
// here): every stored target is handed to the scheduler again.
package app.events;

import com.google.android.datatransport.runtime.TransportContext;

public class RescheduleTask {
    public interface Scheduler {
        void schedule(TransportContext target, int attempt);
    }

    public final UploadRunner.Store store;
    public final Scheduler scheduler;

    public RescheduleTask(UploadRunner.Store store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
