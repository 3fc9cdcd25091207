/*
 * Callback that receives a failure's description together with the exception that caused it.
 */
package app.error;

public interface ErrorListener {
    void onError(String message, Exception e);
}
