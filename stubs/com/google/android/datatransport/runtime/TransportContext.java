// Stand-in for the Google data transport runtime's TransportContext (transport-runtime, not served
// here): the backend that a batch of events is sent to.
package com.google.android.datatransport.runtime;

public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
