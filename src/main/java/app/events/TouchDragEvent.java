package app.events;

import events.SecondPlayerEvent;

/** A drag on the board screen, published with its screen position before the board handles it. */
public final class TouchDragEvent implements SecondPlayerEvent {
    public final float screenX;
    public final float screenY;

    public TouchDragEvent(float screenX, float screenY) {
        this.screenX = screenX;
        this.screenY = screenY;
    }
}
