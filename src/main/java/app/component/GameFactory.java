/*
 * Creates AI players by combining the shared dependencies held here with the side, name and move
 * engine passed to each call. Each createGame call builds a new AiPlayerImpl, and the dependency
 * fields are read at call time.
 */
package app.component;

import com.rensalix.serializable.side.GameSide;

import app.ai.MoveEngine;
import players.AiPlayerFactory;
import players.AiPlayerImpl;
import players.Player;

public final class GameFactory implements AiPlayerFactory {

    public final AiPlayerImpl.Dependencies dependencies;

    public GameFactory(AiPlayerImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Player createGame(GameSide side, String name, MoveEngine engine) {
        return new AiPlayerImpl<>(dependencies.executor, dependencies.moveGenerator, dependencies.evaluator,
                dependencies.timer, dependencies.random, side, name, engine);
    }
}
