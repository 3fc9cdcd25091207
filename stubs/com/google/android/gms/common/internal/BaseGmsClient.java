// Stand-in for Google Play services' com.google.android.gms.common.internal.BaseGmsClient (not served
// here): a connected client that hands out its service.
package com.google.android.gms.common.internal;

public abstract class BaseGmsClient {
    public abstract Object getService();
}
