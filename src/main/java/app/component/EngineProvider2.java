package app.component;

import cells.BoardCells;
import app.deeplink.GameServices;
import app.deeplink.SaveStorage;
import setup.BoardInitializer;
import checkers.game.CheckersGame;
import tile.TileSpec;
import util.observable.ObservableValue;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Kind 0 builds a CheckersGame and kind 1 builds GameServices. What each field must supply depends
 * on kind, not on its name.
 */
public final class EngineProvider2 implements Provider
{
    public final int kind;
    public final Provider stateProvider;
    public final Provider clockProvider;
    public final Object moduleHolder;

    /**
     * Kind 0: stateProvider must give a BoardInitializer and clockProvider a TileSpec.
     */
    public EngineProvider2(CheckersBase checkersBase, Provider checkersCheckProv, Provider playableProv)
    {
        this.kind = 0;
        this.moduleHolder = checkersBase;
        this.stateProvider = checkersCheckProv;
        this.clockProvider = playableProv;
    }

    /**
     * Kind 1: stateProvider gives a Describable, clockProvider a SaveStorage, and provider an
     * ObservableValue.
     */
    public EngineProvider2(Provider checkersCheckProv, Provider playableProv, Provider provider)
    {
        kind = 1;
        this.stateProvider = checkersCheckProv;
        this.clockProvider = playableProv;
        this.moduleHolder = provider;
    }

    @Override
    public final Object get()
    {
        switch (kind){
            case 0: {
                CheckersBase checkersBase = (CheckersBase) this.moduleHolder;
                BoardInitializer stateSource = (BoardInitializer) this.stateProvider.get();
                TileSpec clockSource = (TileSpec) this.clockProvider.get();
                Objects.requireNonNull(checkersBase);
                // Tile type and dimension both come from the same TileSpec. Each game gets its own
                // new CellSequenceCache.
                return new CheckersGame(clockSource.tileType, new BoardCells(), stateSource, clockSource.dimension);
            }
            default: {
                Describable stateSource = (Describable) this.stateProvider.get();
                SaveStorage saveStorage = (SaveStorage) this.clockProvider.get();
                // Here moduleHolder is a provider, and it is resolved on every call.
                ObservableValue tileTypeHolder = (ObservableValue) ((Provider) moduleHolder).get();
                return new GameServices(stateSource, saveStorage, tileTypeHolder);
            }
        }
    }

}
