/*
 * A scripted player that runs one stage of a five-stage cycle per takeTurn call: restart, two
 * bursts of 20 random engine moves, pause, then show the score dialog and resume. The step field
 * carries the stage between calls, and the fixed seed makes the move picks repeat.
 */
package game.actions;

import checkers.game.CheckersGame;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;

import java.util.List;
import java.util.Random;

@AutoFactory
public class SeededBotPlayer implements Player
{

	// Fixed seed so that the random moves are the same on every run
	public final Random random = new Random(173593L);
	public final CheckersGame gameEngine;
	public final boolean automated;
	public int step = 0;

	public SeededBotPlayer(
		@Provided CheckersGame gameEngine,
		boolean automated)
	{
		this.gameEngine = gameEngine;
		this.automated = automated;
	}

	@Override
	public void takeTurn(GameBoardScreen<?, ?, ?, ?> gameScreenBoard)
	{

		if (step == 0) {
			// Reseeding on every restart replays the same random sequence each cycle.
			random.setSeed(173593L);
			gameScreenBoard.restartGame();
		} else if (step == 1) {
			playRandomMoves(gameScreenBoard, 20);
		} else if (step == 2) {
			playRandomMoves(gameScreenBoard, 20);
		} else if (step == 3) {
			gameScreenBoard.pauseGame();
		} else if (step == 4) {
			gameScreenBoard.showDialog(gameScreenBoard.scoreScreen);
			gameScreenBoard.resumeGame();
		}

		// Wraps the stage counter: after step 4, (4 + 1) % 5 = 0, so the next call restarts the
		// game.
		step = (step + 1) % 5;

	}

	@Override
	public boolean isAutomated()
	{
		return automated;
	}

	public final void playRandomMoves(GameBoardScreen<?, ?, ?, ?> gameScreenBoard, int moves)
	{

		// The loop counts attempts, not moves made. Once the game is decided, the remaining
		// iterations do nothing, yet syncBoard still runs.
		for (int i = 0; i < moves; i++) {
			if (!gameEngine.getGameStatus().isDecided()) {
				List<CheckersPieceMoveExtra> possibleMoves = gameEngine.getPlayableMoves();
				// Random.nextInt throws IllegalArgumentException if the engine returns no playable
				// moves while the game is still undecided.
				CheckersPieceMoveExtra move = possibleMoves.get(random.nextInt(possibleMoves.size()));
				gameEngine.applyMove(move);
			}
		}

		gameScreenBoard.syncBoard();
	}

}
