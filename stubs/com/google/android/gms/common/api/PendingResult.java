// Stand-in for Google Play services' com.google.android.gms.common.api.PendingResult. The in-memory
// service answers at once, so the result is known when the call is made.
package com.google.android.gms.common.api;

public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await() {
        return result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(result);
    }
}
