package app.chess.images;

import logging.LoggerFactory;

import app.menu.MenuGroupList;
import app.menu.MenuKeyListener;

import gamelog.GameLogger;
import app.game.MoveGeneratorHolder;
import app.game.GameTimerController;

import tile.TileSpec;
import util.observable.ObservableValue;
import viewstate.StateBinding;
import javax.inject.Provider;

/**
 * Creates the binding selected by kind from the value of another provider.
 */
public final class ProviderSwitch implements Provider {

    public final Provider source;
    public final int kind;

    public ProviderSwitch(Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                TileSpec theState = (TileSpec)source.get();
                return new PieceIconResolver(theState);
            }

            case 1: {
                LoggerFactory loggerFactory = (LoggerFactory)source.get();
                return new GameLogger(loggerFactory);
            }

            case 2: {
                MenuGroupList moveList = (MenuGroupList)source.get();
                return new MenuKeyListener(moveList);
            }

            case 3: {
                ObservableValue observableState = (ObservableValue)source.get();
                return new StateBinding(observableState);
            }

            default: {
                GameTimerController moveGenerator = (GameTimerController)source.get();
                return new MoveGeneratorHolder<>(moveGenerator);
            }
        }
    }
}
