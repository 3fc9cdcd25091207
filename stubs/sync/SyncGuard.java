// Stand-in for the Google data transport runtime's SynchronizationGuard (transport-runtime, not served
// here): the critical-section callback that the event store runs under its lock.
package sync;

public interface SyncGuard {
    interface Section<T> {
        T compute();
    }
}
