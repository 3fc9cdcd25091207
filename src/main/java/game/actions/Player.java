/*
 * A turn taker that acts on a GameBoardScreen and is flagged as automated or not.
 */
package game.actions;

public interface Player
{
	void takeTurn(GameBoardScreen<?, ?, ?, ?> screen);

	boolean isAutomated();
}
