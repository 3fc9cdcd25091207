// Stand-in for the Google data transport runtime's TransportContext (transport-runtime, not served
// here): the backend that a batch of events is sent to.
package transport;

public final class Target {
    public final String backendName;

    public Target(String backendName) {
        this.backendName = backendName;
    }
}
