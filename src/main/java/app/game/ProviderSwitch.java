package app.game;

import checkers.game.AiEngine;
import app.aiplayer.AiPlayer;
import javax.inject.Provider;
import ads.purchase.OfferIdentifier;
import ads.purchase.PurchaseSetup;

/**
 * One class serves three bindings, chosen by kind. Kind 0 wraps a GameTimerController, kind 1 an
 * AiEngine, and any other value an OfferIdentifier.
 */
public final class ProviderSwitch implements Provider {
    public final int kind;
    public final Provider source;

    public ProviderSwitch(Provider provider, int kind) {
        this.kind = kind;
        this.source = provider;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                // Throws ClassCastException if source yields a different type than the kind
                // expects. Each get() returns a new object.
                GameTimerController gameTimerController = (GameTimerController) source.get();
                return new MoveGeneratorHolder(gameTimerController);
            case 1:
                AiEngine aiEngine = (AiEngine) this.source.get();
                return new AiPlayer(aiEngine);
            default:
                OfferIdentifier offerIdentifier = (OfferIdentifier) this.source.get();
                return new PurchaseSetup(offerIdentifier);
        }
    }
}
