/*
 * Answers questions about the current game's players and builds Player objects. The query methods
 * read the session from the holder at each call. The local player is one of the session's two end
 * listeners, chosen by the configured local side; labels come from the profile's player list;
 * difficulty and score depend on the session settings. createPlayer instead works from the
 * settings passed to it and dispatches on the player kind for the side. It returns a human player,
 * a computer player wrapping a freshly created engine, or a remote player assembled from the
 * providers in PlayerDependencies.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.List;

import com.google.common.base.Verify;
import app.ai.EngineFactory;
import app.ai.MoveEngine;
import leaderboard.Leaderboard;
import logging.LoggerFactory;
import players.AiPlayerFactory;
import app.player.HumanPlayer;
import app.player.NetworkGameClient;
import players.Player;
import app.player.PlayerDependencies;
import app.player.PlayerInfo;
import players.PlayerKind;
import app.player.RemotePlayer;
import app.score.ScoreSource;
import app.service.GameResultSource;
import app.service.NetworkGameService;
import app.service.SettingsProvider;
import app.games.GameServiceView;

public class PlayerFactory<MOVE extends PieceMove> {

	public final GameSessionHolder session;
	public final EngineFactory<MOVE> aiStrategyFactory;
	public final PlayerDependencies playerDependencies;
	public final AiPlayerFactory aiPlayerFactory;
	public final SettingsProvider settingsProvider;
	public final GameServiceView gameServices;
	public final ScoreSource scoreSource;

	public PlayerFactory(
         GameSessionHolder session,
         EngineFactory<MOVE> aiStrategyFactory,
         PlayerDependencies playerDependencies,
         AiPlayerFactory aiPlayerFactory,
         SettingsProvider settingsProvider,
         GameServiceView gameServices,
         ScoreSource scoreSource) {
		this.session = session;
		this.aiStrategyFactory = aiStrategyFactory;
		this.playerDependencies = playerDependencies;
		this.aiPlayerFactory = aiPlayerFactory;
		this.settingsProvider = settingsProvider;
		this.gameServices = gameServices;
		this.scoreSource = scoreSource;
	}

	public Player getLocalPlayer() {
		GameSession session = this.session.getSession();
		GameSide localSide = settingsProvider.getLocalSide();
		// Any side other than FIRST, null included, gets the second side's player.
		return (Player) (localSide == GameSide.FIRST ? session.firstEndListener : session.secondEndListener);
	}


	public String getFirstLabel() {
		GameSession session = this.session.getSession();

		// Without a profile, both label methods return null.
		if (!session.hasProfile())
			return null;

		List<PlayerInfo> players = session.profile.players;
		// An empty player list gives null here.
		if (players.size() >= 1)
			return players.get(0).displayName;

		return null;
	}

	public String getSecondLabel() {
		GameSession session = this.session.getSession();

		if (!session.hasProfile())
			return null;

		List<PlayerInfo> players = session.profile.players;
		// Unlike the first label, a missing second entry yields the literal "+1" instead of null;
		// for example, a one-entry list returns "+1".
		if (players.size() >= 2)
			return players.get(1).displayName;
		else
			return "+1";
	}

	public AIDifficulty getDifficulty(GameSide side) {
		GameSession session = this.session.getSession();
		// The difficulty comes from the settings as a whole, so every AI side gets the same value,
		// and human sides get null.
		return session.settings.isAI(side) ? session.settings.getDifficulty() : null;
	}

	public Integer getScore(GameSide side) {
		GameSession session = this.session.getSession();
		switch (session.settings.getType()) {
		case ONE_PLAYER:
			// Only human sides in one-player games get a score, taken from the AI_BEST_SCORE high
			// score and cast to int. Network games use the per-side score. All other game types
			// get null.
			return session.settings.isHuman(side) ? (int) gameServices.getHighScore(Leaderboard.AI_BEST_SCORE) : null;

		case NETWORK:
			return scoreSource.getScore(side);

		default:
			return null;
		}
	}

	/**
	 * The player kind and the difficulty come from the settings argument, not from the held
	 * session.
	 */
	public Player createPlayer(TwoPlayerBoardGameSettings settings, String label, GameSide side) {
		PlayerKind playerType = settings.getPlayerTypeForSide(side);

		// If the localSide is Human, we make a local human player
		if (playerType == PlayerKind.HUMAN) {
			return new HumanPlayer(side, label);
		}

		// If this is a local computer user, get the computer player
		else if (playerType == PlayerKind.COMPUTER){
			AIDifficulty difficulty = settings.getDifficulty();
			// Each computer player gets a new engine from the factory for the settings'
			// difficulty.
			MoveEngine<MOVE> aiStrategy = aiStrategyFactory.createEngine(difficulty);
			return aiPlayerFactory.createGame(side, label, aiStrategy);
		}

		// If this is a network user, generate a remote player
		else if (playerType == PlayerKind.NETWORK){
			PlayerDependencies dependencies = playerDependencies;
			LoggerFactory loggerFactory = dependencies.loggerFactoryProvider.get();
			// Every dependency is fetched once and checked right away. The second argument numbers
			// the checks from 1 to 6 in constructor-parameter order, with the side being the
			// sixth.
			PlayerDependencies.checkNotNull(loggerFactory, 1);
			NetworkGameClient client = dependencies.clientProvider.get();
			PlayerDependencies.checkNotNull(client, 2);
			NetworkGameService service = dependencies.serviceProvider.get();
			PlayerDependencies.checkNotNull(service, 3);
			GameSessionHolder sessionHolder = dependencies.sessionProvider.get();
			PlayerDependencies.checkNotNull(sessionHolder, 4);
			GameResultSource resultSource = dependencies.resultSourceProvider.get();
			PlayerDependencies.checkNotNull(resultSource, 5);
			PlayerDependencies.checkNotNull(side, 6);
			return new RemotePlayer(loggerFactory, client, service, sessionHolder, resultSource, side, label);
		}

		else {
			// Verify.verify(false, ...) always throws VerifyException, so the return is never
			// reached. A null player kind also lands here, since it equals none of the three
			// kinds.
			Verify.verify(false, "Cannot get here");
			return null;
		}
	}

}
