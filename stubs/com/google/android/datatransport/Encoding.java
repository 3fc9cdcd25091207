// Stand-in for the Google data transport runtime's Encoding (transport-api, not served here): the
// name of the payload encoding the event store keeps.
package com.google.android.datatransport;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
