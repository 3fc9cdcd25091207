/*
 * Empty subclass that fixes RenderBinding's three type parameters to checkers piece types,
 * checkers moves and CheckersGame, so factories can take one concrete module type.
 */
package app.component;

import checkers.game.CheckersGame;
import checkers.CheckersPieceType;
import app.di2.RenderBinding;

import com.rensalix.serializable.checkers.referee.CheckersPieceMove;

public class CheckersBase extends RenderBinding<CheckersPieceType, CheckersPieceMove, CheckersGame> {
}
