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
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Object source;

    /**
     * Kind 0: firstProvider must give a BoardInitializer and secondProvider a TileSpec.
     */
    public EngineProvider2(CheckersBase checkersBase, Provider initializerProvider, Provider tileSpecProvider)
    {
        this.kind = 0;
        this.source = checkersBase;
        this.firstProvider = initializerProvider;
        this.secondProvider = tileSpecProvider;
    }

    /**
     * Kind 1: firstProvider gives a Describable, secondProvider a SaveStorage, and provider an
     * ObservableValue.
     */
    public EngineProvider2(Provider describableProvider, Provider saveStorageProvider, Provider provider)
    {
        kind = 1;
        this.firstProvider = describableProvider;
        this.secondProvider = saveStorageProvider;
        this.source = provider;
    }

    @Override
    public final Object get()
    {
        switch (kind){
            case 0: {
                CheckersBase checkersBase = (CheckersBase) this.source;
                BoardInitializer initializer = (BoardInitializer) this.firstProvider.get();
                TileSpec tileSpec = (TileSpec) this.secondProvider.get();
                Objects.requireNonNull(checkersBase);
                // Tile type and dimension both come from the same TileSpec. Each game gets its own
                // new BoardCells.
                return new CheckersGame(tileSpec.rules, new BoardCells(), initializer, tileSpec.dimension);
            }
            default: {
                Describable describable = (Describable) this.firstProvider.get();
                SaveStorage saveStorage = (SaveStorage) this.secondProvider.get();
                // Here source is a provider, and it is resolved on every call.
                ObservableValue tileTypeHolder = (ObservableValue) ((Provider) source).get();
                return new GameServices(describable, saveStorage, tileTypeHolder);
            }
        }
    }

}
