// Stand-in for protobuf-lite's GeneratedMessageLite (Firebase In-App Messaging's records are
// protobuf-lite messages; the records here are plain classes): a builder that edits its instance.
package com.google.protobuf;

public class GeneratedMessageLite {
    public static class Builder {
        public Object instance;

        public Builder(Object instance) {
            this.instance = instance;
        }

        /** Protobuf copies the instance before a write; a plain record needs nothing. */
        public void copyOnWrite() {
        }

        public Object build() {
            return instance;
        }
    }
}
