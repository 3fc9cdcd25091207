// Stand-in for Google Play services' com.google.android.gms.common.api.internal.ListenerHolder: holds
// a listener registered with a GoogleApiClient.
package com.google.android.gms.common.api.internal;

public final class ListenerHolder<L> {
    private final L listener;

    public ListenerHolder(L listener) {
        this.listener = listener;
    }

    public L getListener() {
        return listener;
    }
}
