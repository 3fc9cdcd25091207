package app.component;

import app.moves.MoveSequence;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds a new GameFactory on each call from the move-sequence factory. The module is only
 * null-checked.
 */
public final class ProfileModelProvider implements Provider
{
    public final ProviderModule pieceCollectionModel;
    public final Provider<MoveSequence.Factory<CheckersPieceMove>> historySource;


    public ProfileModelProvider(ProviderModule model, Provider<MoveSequence.Factory<CheckersPieceMove>> historySource)
    {
        this.pieceCollectionModel = model;
        this.historySource = historySource;
    }

    @Override
    public final Object get()
    {
        ProviderModule providerModule = this.pieceCollectionModel;
        // This is resolved before the null check, so the factory provider runs even if the module
        // is null.
        MoveSequence.Factory<CheckersPieceMove> factory = historySource.get();
        Objects.requireNonNull(providerModule);
        return new GameFactory(factory);
    }
}
