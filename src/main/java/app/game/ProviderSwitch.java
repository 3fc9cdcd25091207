/*
 * Builds one of three objects from a single raw provider, chosen by kind: 0 wraps a timer
 * controller in MoveGeneratorHolder, 1 wraps an engine in AiPlayer, and any other value wraps an
 * offer identifier in PurchaseSetup. A source value of the wrong type fails its cast.
 */
package app.game;

import checkers.game.AiEngine;
import app.aiplayer.AiPlayer;
import javax.inject.Provider;
import ads.purchase.OfferIdentifier;
import ads.purchase.PurchaseSetup;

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
                return new MoveGeneratorHolder((GameTimerController) source.get());
            case 1:
                return new AiPlayer((AiEngine) this.source.get());
            default:
                return new PurchaseSetup((OfferIdentifier) this.source.get());
        }
    }
}
