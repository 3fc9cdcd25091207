/*
 * Specializes StatePresenter for two-player board states over Cell, Dimension and
 * CheckersPieceMove values; the constructor body is empty, so all setup comes from the implicit
 * superclass constructor call.
 */
package app.component;

import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import presenter.StatePresenter;

public class BoardStatePresenter extends StatePresenter<TwoPlayerBoardGameState<Cell, Dimension, CheckersPieceMove>> {

    public BoardStatePresenter(ProviderModule providerModule) {
    }
}
