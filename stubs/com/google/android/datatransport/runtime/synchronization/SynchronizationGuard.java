// Stand-in for the Google data transport runtime's SynchronizationGuard (transport-runtime, not served
// here): the critical-section callback that the event store runs under its lock.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
