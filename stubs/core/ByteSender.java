// Stand-in for the Google data transport runtime's Transport (transport-runtime, not served here):
// sends one serialized event.
package core;

public interface ByteSender {
    void send(byte[] event);
}
