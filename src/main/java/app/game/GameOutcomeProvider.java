/*
 * Builds the end-of-game record for the session currently held. It copies the session's profile
 * with a freshly saved game state in place of the old one, asks the controller for the winner, and
 * maps that winner to one result per side, first side then second. The constructor only stores its
 * collaborators, several of them under two field names. It also derives a MatchInfo and a
 * MatchController from the session holder, the controller's engine and the timer.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import events.EventBus;
import events.GameEvent;
import logging.Logger;
import logging.LoggerFactory;
import app.player.GameResult;
import app.player.MoveSink;
import app.player.PlayerProfile;
import history.MoveRecorder;
import app.result.GameRecord;
import app.service.GameResultSource;
import app.service.SettingsProvider;
import com.google.common.collect.ImmutableList;
import variant.GameVariant;

public class GameOutcomeProvider<TYPE extends GameVariant, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
		implements GameResultSource {

	public final Logger logger;

	public final GameStateStore<TYPE, COORD, DIM, MOVE> stateStore;
	public final GameController<TYPE, COORD, DIM, MOVE> controller;
	public final GameSessionHolder sessionHolder;
	public final GameTimerController<TYPE, COORD, DIM, MOVE> timeControl;
	public final EventBus<GameEvent> eventBus;
	public final MoveValidator<MOVE> moveValidator;
	public final MenuItem<TYPE, COORD, DIM, MOVE> view;
	public final MoveSink<MOVE> moveSink;
	public final SettingsProvider settingsProvider;
	public final MoveRecorder<MOVE> moveRecorder;

	// The board screen's online-match and surrender handling reads these.
	public final EventBus<GameEvent> events;
	public final MatchInfo matchInfo;
	public final MatchController<TYPE, COORD, DIM, MOVE> match;
	/**
	 * stateParser and moveDecoder hold the same store object as stateStore, history and
	 * moveApplier both hold the round passed in, and sessions and listeners repeat sessionHolder
	 * and view, so a change made through one name is seen through the other.
	 */
	public final GameStateStore<TYPE, COORD, DIM, MOVE> stateParser;
	public final GameStateStore<TYPE, COORD, DIM, MOVE> moveDecoder;
	public final GameRound<TYPE, COORD, DIM, MOVE> history;
	public final GameRound<TYPE, COORD, DIM, MOVE> moveApplier;
	public final GameSessionHolder sessions;
	public final MenuItem<TYPE, COORD, DIM, MOVE> listeners;

	public GameOutcomeProvider(LoggerFactory loggerFactory,
						GameStateStore<TYPE, COORD, DIM, MOVE> stateStore,
						GameController<TYPE, COORD, DIM, MOVE> controller,
						GameSessionHolder sessionHolder,
						GameTimerController<TYPE, COORD, DIM, MOVE> timeControl,
						EventBus<GameEvent> eventBus,
						MoveValidator<MOVE> moveValidator,
						MenuItem<TYPE, COORD, DIM, MOVE> view,
						GameRound<TYPE, COORD, DIM, MOVE> round,
						MoveSink<MOVE> moveSink,
						SettingsProvider settingsProvider,
						MoveRecorder<MOVE> moveRecorder
						) {

		this.logger = loggerFactory.create(GameOutcomeProvider.class);

		this.stateStore = stateStore;
		this.controller = controller;
		this.sessionHolder = sessionHolder;
		this.timeControl = timeControl;
		this.eventBus = eventBus;
		this.moveValidator = moveValidator;
		this.view = view;
		this.moveSink = moveSink;
		this.settingsProvider = settingsProvider;
		this.moveRecorder = moveRecorder;
		this.events = eventBus;
		// MatchInfo has to be built before the MatchController on the next line, which receives
		// it.
		this.matchInfo = new MatchInfo(sessionHolder, controller.engine);
		this.match = new MatchController<>(controller, timeControl, sessionHolder, matchInfo);
		this.stateParser = stateStore;
		this.moveDecoder = stateStore;
		this.history = round;
		this.moveApplier = round;
		this.sessions = sessionHolder;
		this.listeners = view;
	}

	@Override
	public GameRecord buildResult() {
		// The session is read at each call rather than in the constructor, and its profile is
		// dereferenced without a check, so a session without a profile ends in a
		// NullPointerException.
		GameSession session = this.sessionHolder.getSession();
		PlayerProfile profile = new PlayerProfile(
				session.profile.id,
				session.profile.localPlayer,
				session.profile.players,
				stateStore.saveState(), // last game state
				session.profile.options,
				session.profile.ranked);

		GameResult p1Outcome;
		GameResult p2Outcome;
		// computeOutcome is called once per record. A null winner means no side won, so both sides
		// get TIE; the final else gives both sides LOSS for any side value other than FIRST or
		// SECOND.
		GameSide winningSide = controller.computeOutcome().winner;

		if (winningSide == null) {
			p1Outcome = GameResult.TIE;
			p2Outcome = GameResult.TIE;
		} else if (winningSide == GameSide.FIRST) {
			p1Outcome = GameResult.WIN;
			p2Outcome = GameResult.LOSS;
		} else if (winningSide == GameSide.SECOND) {
			p1Outcome = GameResult.LOSS;
			p2Outcome = GameResult.WIN;
		} else {
			p1Outcome = GameResult.LOSS;
			p2Outcome = GameResult.LOSS;
		}

		// Results are listed by side, so a SECOND win yields [LOSS, WIN], and the list is
		// immutable.
		return new GameRecord(profile, ImmutableList.of(p1Outcome, p2Outcome), null);
	}
}
