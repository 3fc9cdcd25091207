/*
 * Holds one timer controller, fixed at construction; ProviderSwitch kind 0 builds it from whatever
 * GameTimerController its source provider returns.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import variant.GameVariant;

public class MoveGeneratorHolder<TYPE extends GameVariant, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
	public final GameTimerController<TYPE, COORD, DIM, MOVE> timeControl;

	public MoveGeneratorHolder(GameTimerController<TYPE, COORD, DIM, MOVE> timeControl) {
		this.timeControl = timeControl;
	}
}
