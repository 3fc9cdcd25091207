/*
 * Wraps an injected Provider of CheckersGame and rejects a null one at construction; checkNotNull
 * throws a NullPointerException that names the argument index.
 */
package game.actions;

import checkers.game.CheckersGame;

public final class BotFactory
{
	public final javax.inject.Provider<CheckersGame> gameEngineProvider;

	public BotFactory(
		javax.inject.Provider<CheckersGame> gameEngine)
	{
		this.gameEngineProvider = checkNotNull(gameEngine, 1);
	}

	public static <T> T checkNotNull(T reference, int argumentIndex)
	{
		if (reference == null) {
			throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
				+ argumentIndex);
		}
		return reference;
	}
}
