/*
 * Bundles what a match needs. The constructor stores each of its eleven arguments in a matching
 * public final field, and the class adds no behaviour of its own. The system field holds a raw
 * Provider, and this class never calls get() on it.
 */
package app.match;

import app.board.BoardController;
import app.engine.EngineOptions;
import app.engine.EngineRunner;
import app.game.GameStateStore;
import app.rules.RuleSet;
import app.state.GameStateHistory;
import app.state.GameStateModel;
import events.EventBus;
import javax.inject.Provider;
import logging.LoggerFactory;

/** Controls a match; the system provider is resolved only when needed. */
public class MatchController<T> {
    public final LoggerFactory loggerFactory;
    public final GameStateStore stateStore;
    public final EngineOptions engineOptions;
    public final BoardController boardController;
    public final EventBus eventBus;
    public final RuleSet ruleSet;
    public final GameStateHistory stateHistory;
    public final EngineRunner engineRunner;
    public final Provider system;
    public final MatchRules rules;
    public final GameStateModel model;

    /**
     * No argument is null-checked, so a null collaborator is stored as it is.
     */
    public MatchController(LoggerFactory loggerFactory, GameStateStore stateStore, EngineOptions engineOptions,
            BoardController boardController, EventBus eventBus, RuleSet ruleSet, GameStateHistory stateHistory,
            EngineRunner engineRunner, Provider system, MatchRules rules, GameStateModel model) {
        this.loggerFactory = loggerFactory;
        this.stateStore = stateStore;
        this.engineOptions = engineOptions;
        this.boardController = boardController;
        this.eventBus = eventBus;
        this.ruleSet = ruleSet;
        this.stateHistory = stateHistory;
        this.engineRunner = engineRunner;
        this.system = system;
        this.rules = rules;
        this.model = model;
    }
}
