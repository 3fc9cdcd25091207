/*
 * Game event of type REFRESH_VIEW that carries a single Coordinate, fixed at construction.
 */
package events;

import com.rensalix.serializable.tile.Coordinate;

public final class RefreshViewEvent implements GameEvent {

  public final Coordinate coordinate;

  public RefreshViewEvent(Coordinate coordinate) {
    this.coordinate = coordinate;
  }

  @Override public EventType getType() {
    return EventType.REFRESH_VIEW;
  }
}
