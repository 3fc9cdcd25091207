/*
 * Turns each onError call into an ErrorEvent carrying the description and exception, then
 * dispatches it on the shared EventBus.
 */
package app.error;

import app.events.ErrorEvent;
import events.EventBus;
import events.GameEvent;

public class ErrorReporterAdapter implements ErrorListener {
    public final EventBus<GameEvent> sink;

    public ErrorReporterAdapter(EventBus<GameEvent> sink) {
        this.sink = sink;
    }

    @Override
    public void onError(String description, Exception e) {
        sink.dispatch(new ErrorEvent(description, e));
    }
}
