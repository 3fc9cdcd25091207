/*
 * Builds one of five bindings, picked by kind, from the value of a wrapped provider. Each get call
 * asks the source for a fresh value and wraps it in a new object. No result is cached.
 */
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
        // Kinds 0 to 3 select the first four bindings. Any other value, including negative ones,
        // falls through to the move generator holder.
        switch (kind) {
            case 0: {
                // The source must yield a TileSpec here, or the cast throws ClassCastException.
                return new PieceIconResolver((TileSpec) source.get());
            }

            case 1: {
                return new GameLogger((LoggerFactory) source.get());
            }

            case 2: {
                return new MenuKeyListener((MenuGroupList) source.get());
            }

            case 3: {
                return new StateBinding((ObservableValue) source.get());
            }

            default: {
                return new MoveGeneratorHolder<>((GameTimerController) source.get());
            }
        }
    }
}
