// Stand-in for the Google data transport runtime's Uploader (transport-runtime, not served here): the
// event store and the client metrics its critical sections work on.
package app.events;

import com.google.android.datatransport.runtime.TransportContext;

public class UploadRunner {
    public interface Store {
        Iterable<Object> loadPending(TransportContext target);

        boolean hasPending(TransportContext target);

        Iterable<TransportContext> loadTargets();
    }

    public interface Metrics {
        void reset();
    }

    public final Store store;
    public final Metrics metrics;

    public UploadRunner(Store store, Metrics metrics) {
        this.store = store;
        this.metrics = metrics;
    }
}
