/*
 * Builds either a ShareComponent for kind 0 or a MatchController for any other kind, from eleven
 * providers whose positions hold different types in each case. Every get resolves the providers it
 * needs anew and constructs a fresh object, so one factory yields a distinct instance per call.
 * Callers must line up the providers with the slot order of the chosen kind, since a mismatch
 * shows up only as a ClassCastException inside get.
 */
package app.component;

import app.arcade.AnalyticsClient;
import app.arcade.PromotionDisplay;
import app.board.BoardController;
import app.engine.EngineOptions;
import app.engine.EngineRunner;
import events.EventBus;
import app.io.IoFactory;
import logging.LoggerFactory;
import app.match.MatchController;
import app.match.MatchRules;
import app.platform.Platform;
import app.rules.RuleSet;
import app.state.GameStateHistory;
import app.state.GameStateModel;
import app.game.GameStateStore;
import ads.purchase.OfferIdentifier;
import locale.LocalizedText;
import util.observable.ObservableValue;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ServiceFactory2 implements Provider
{
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;
    public final Provider provider10;
    public final Provider provider11;
    /**
     * 0 selects ShareComponent; every other value, negatives included, selects MatchController.
     */
    public final int kind;

    public ServiceFactory2(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, int kind)
    {
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;

    }

    @Override
    public final Object get()
    {
        switch (this.kind) {
            case 0: {
                // Slots 1 to 11 feed ShareComponent's constructor in the same order, for example
                // slot 3 is the Executor and slot 8 the PurchaseManager; each is resolved once, in
                // slot order.
                LocalizedText localizedText = (LocalizedText) provider1.get();
                Platform platform = (Platform) provider2.get();
                Executor executor = (Executor) provider3.get();
                RunnableDispatcher dispatcher = (RunnableDispatcher) provider4.get();
                AnalyticsClient analyticsClient = (AnalyticsClient) provider5.get();
                PromotionDisplay promotionDisplay = (PromotionDisplay) provider6.get();
                IoFactory storeHelper = (IoFactory) provider7.get();
                PurchaseManager purchaseManager = (PurchaseManager) provider8.get();
                OfferIdentifier offerIdentifier = (OfferIdentifier) provider9.get();
                EventBus eventBus = (EventBus) provider10.get();
                ObservableValue gameSettings = (ObservableValue) provider11.get();
                return new ShareComponent(localizedText, platform, executor, dispatcher, analyticsClient, promotionDisplay, storeHelper, purchaseManager, offerIdentifier, eventBus, gameSettings);
            }
            default: {
                LoggerFactory loggerFactory = (LoggerFactory) provider1.get();
                GameStateStore gameStateStore = (GameStateStore) provider2.get();
                EngineOptions engineOptions = (EngineOptions) provider3.get();
                BoardController boardController = (BoardController) provider4.get();
                // A match takes its event bus from slot 5, whereas the share case takes its bus
                // from slot 10.
                EventBus gameEventBus = (EventBus) provider5.get();
                RuleSet ruleSet = (RuleSet) provider6.get();
                GameStateHistory stateHistory = (GameStateHistory) provider7.get();
                // Slot 9 is never called here: provider9 itself goes to MatchController in that
                // position, so it receives a Provider rather than a resolved value, while the
                // other ten slots are resolved in order first.
                EngineRunner engineRunner = (EngineRunner) provider8.get();


                MatchRules matchRules = (MatchRules) provider10.get();
                GameStateModel model = (GameStateModel) provider11.get();
                return new MatchController<>(loggerFactory, gameStateStore, engineOptions, boardController, gameEventBus, ruleSet, stateHistory, engineRunner, provider9, matchRules, model);
            }
        }
    }
}
