/*
 * Injection provider that, on every get, resolves its three providers and builds a new
 * PersistenceBundle. Nothing is cached, so whether the store, serializer or describer are shared
 * between bundles depends on the providers given.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import javax.inject.Provider;
import app.component.Describable;
import serialization.Serializer;
import variant.GameVariant;

public final class PersistenceBundleFactory<TYPE extends GameVariant, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Provider<PersistenceBundle<TYPE, COORD, DIM, MOVE>> {
    public final Provider<GameStateStore<TYPE, COORD, DIM, MOVE>> storeProvider;
    public final Provider<Serializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> serializerProvider;
    public final Provider<Describable> describerProvider;

    /**
     * The providers are stored unresolved, so a dependency that cannot be built fails only when
     * get is called, not here.
     */
    public PersistenceBundleFactory(Provider<GameStateStore<TYPE, COORD, DIM, MOVE>> store, Provider<Serializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> serializer, Provider<Describable> describer) {
        this.storeProvider = store;
        this.serializerProvider = serializer;
        this.describerProvider = describer;
    }

    @Override
    public PersistenceBundle<TYPE, COORD, DIM, MOVE> get() {
        // Argument order matches the bundle constructor: store, serializer, describer.
        return new PersistenceBundle<>(storeProvider.get(), serializerProvider.get(), describerProvider.get());
    }
}
