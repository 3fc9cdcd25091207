/*
 * Builds a PlayerFactory for a one-player game and drives the computer player it returns. Searches
 * are not run but collected in a list, so the test decides when each one finishes. The human side
 * comes back as a HumanPlayer. On the computer side, takeTurn queues a search, a reset drops the
 * result of a search already queued, a second takeTurn while one is pending queues nothing, and a
 * finished search yields one legal move that nextMove hands out once.
 */
package players;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ai.move.scoring.HeuristicMoveEvaluator;
import app.ai.CheckersHooksProvider;
import app.ai.EngineFactory;
import app.ai.EngineFactoryImpl;
import app.ai.EngineFactoryProvider;
import app.ai.PresetDifficultyProfile;
import app.ai.RandomEngine;
import app.ai.SearchListener;
import app.component.GameFactory;
import app.game.PlayerFactory;
import app.player.HumanPlayer;
import cells.BoardCells;
import checkers.game.CheckersGame;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import config.Settings;
import events.SimpleEventBus;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import logging.LogConfig;
import org.junit.Test;
import setup.BoardInitializer;
import tile.TileSpec;
import tile.TileSpecs;

/** The computer player as PlayerFactory builds it for a one-player game. */
public class AiPlayerTest {
    /**
     * One tile spec feeds both the difficulty profile and the game's rules and board dimension, so
     * the AI and the board agree on the variant.
     */
    final TileSpec spec = TileSpecs.defaultSpec;
    /**
     * Holds every search the AI submits; a search runs only when the test removes it and calls
     * run.
     */
    final List<Runnable> searches = new ArrayList<>();

    PlayerFactory<CheckersPieceMove> players() {
        EngineFactoryProvider<CheckersPieceMove> engines = new EngineFactoryProvider<>(
                LogConfig::new,
                () -> new SimpleEventBus<>(Runnable::run),
                () -> new PresetDifficultyProfile(spec),
                () -> new EngineFactoryImpl.EngineHolder<>(new RandomEngine<>()),
                () -> new HeuristicMoveEvaluator(new Settings()),
                () -> (SearchListener<CheckersPieceMove>) CheckersHooksProvider.InstanceHolder.instance.get());
        // searches::add takes each search task in place of running it, and Random(1) fixes the
        // seed so random choices repeat on every run.
        GameFactory ai = new GameFactory(new AiPlayerImpl.Dependencies(searches::add, null, null, null, new Random(1)));
        return new PlayerFactory<>(null, (EngineFactory<CheckersPieceMove>) engines.get(), null, ai, null, null, null);
    }

    @Test
    public void theComputerSideAnswersWithALegalMoveAndAnUndoDropsASearchInFlight() {
        TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.MEDIUM, TimeConstraints.TIME_10);
        PlayerFactory<CheckersPieceMove> factory = players();
        assertTrue(factory.createPlayer(settings, "me", GameSide.FIRST) instanceof HumanPlayer);
        @SuppressWarnings("unchecked")
        AiPlayerImpl<CheckersPieceMove> ai = (AiPlayerImpl<CheckersPieceMove>) factory.createPlayer(settings, "AI", GameSide.SECOND);

        CheckersGame game = new CheckersGame(spec.rules, new BoardCells(), new BoardInitializer(), spec.dimension);
        game.reset();
        // The first side moves once so the computer, playing SECOND, is to move; the move count is
        // then 1.
        game.applyMove(game.getLegalMoves().get(0));
        ai.takeTurn(game, TwoPlayerMutableTimeProfile.create(30, 30));
        // The reset comes before the queued search runs, so running that search afterwards must
        // leave no move behind.
        ai.reset();
        searches.remove(0).run();
        assertFalse(ai.hasMove());

        // Two takeTurn calls in a row must queue only one search, as the size check shows.
        ai.takeTurn(game, TwoPlayerMutableTimeProfile.create(30, 30));
        ai.takeTurn(game, TwoPlayerMutableTimeProfile.create(30, 30));
        assertTrue(searches.size() == 1);
        searches.remove(0).run();
        // The finished search's move is legal in the current position, and applying it brings the
        // move count from 1 to 2; a second nextMove returns null.
        CheckersPieceMove move = ai.nextMove();
        assertTrue(game.isLegalMove(move));
        game.applyMove(move);
        assertTrue(game.getMoveCount() == 2);
        assertNull(ai.nextMove());
    }
}
