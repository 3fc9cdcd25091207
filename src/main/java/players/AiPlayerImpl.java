package players;

import app.ai.MoveEngine;
import app.game.MoveSource;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import gamemodel.Game;
import java.util.Random;
import java.util.concurrent.Executor;

/**
 * The computer player: on its turn it asks its engine for a move on the executor, and holds the
 * move until the game flow takes it (MoveSource). An undo or the game's end drops a move still
 * being searched.
 */
public class AiPlayerImpl<MOVE extends PieceMove> implements Player, MoveSource<MOVE> {
    public final Executor executor;
    public final Object moveGenerator;
    public final Object evaluator;
    public final Object timer;
    public final Random random;
    public final GameSide side;
    public final String name;
    public final MoveEngine<MOVE> engine;
    public MOVE pending;
    public boolean thinking;
    public int generation;

    public AiPlayerImpl(Executor executor, Object moveGenerator, Object evaluator, Object timer, Random random,
                        GameSide side, String name, MoveEngine<MOVE> engine) {
        this.executor = executor;
        this.moveGenerator = moveGenerator;
        this.evaluator = evaluator;
        this.timer = timer;
        this.random = random;
        this.side = side;
        this.name = name;
        this.engine = engine;
    }

    /** Starts the search for this side's move in the given game, unless one is running or waiting. */
    public synchronized void takeTurn(Game<?, ?, ?> game, TimeProfile timeProfile) {
        if (thinking || pending != null) {
            return;
        }
        thinking = true;
        int search = generation;
        executor.execute(() -> {
            MOVE move = engine.chooseMove(game, side, timeProfile);
            synchronized (AiPlayerImpl.this) {
                if (search == generation) {
                    pending = move;
                    thinking = false;
                }
            }
        });
    }

    @Override
    public synchronized boolean hasMove() {
        return pending != null;
    }

    @Override
    public synchronized MOVE nextMove() {
        MOVE move = pending;
        pending = null;
        return move;
    }

    @Override
    public synchronized void reset() {
        generation++;
        pending = null;
        thinking = false;
    }

    @Override
    public void onGameEnded() {
        reset();
    }

    /** What every computer player shares. */
    public static class Dependencies {
        public final Executor executor;
        public final Object moveGenerator;
        public final Object evaluator;
        public final Object timer;
        public final Random random;

        public Dependencies(Executor executor, Object moveGenerator, Object evaluator, Object timer, Random random) {
            this.executor = executor;
            this.moveGenerator = moveGenerator;
            this.evaluator = evaluator;
            this.timer = timer;
            this.random = random;
        }
    }
}
