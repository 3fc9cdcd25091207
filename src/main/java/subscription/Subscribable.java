/*
 * Contract for delivering Result values of one type to subscribed listeners.
 */
package subscription;

public interface Subscribable<T> {

  interface Listener<T> {
    void onResult(Result<T> result);
  }

  void subscribe(Listener<T> listener);
}
