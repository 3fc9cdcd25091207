// Stand-in for Google Play services' com.google.android.gms.common.ConnectionResult (play-services-base,
// not served here): the outcome of a failed connection attempt.
package com.google.android.gms.common;

import android.app.Activity;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SIGN_IN_REQUIRED = 4;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** The stand-in has no resolution screens. */
    public boolean hasResolution() {
        return false;
    }

    public void startResolutionForResult(Activity activity, int requestCode) {
        throw new IllegalStateException("No resolution");
    }
}
