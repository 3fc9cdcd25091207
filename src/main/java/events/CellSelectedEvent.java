/*
 * Game event built from a selected Cell; its type is always CELL_SELECTED.
 */
package events;

import com.rensalix.serializable.tile.Cell;

public final class CellSelectedEvent implements GameEvent {

  public CellSelectedEvent(Cell cell) {
  }

  @Override public EventType getType() {
    return EventType.CELL_SELECTED;
  }
}
