package app.di2;

import com.rensalix.serializable.move.PieceMove;

import render.Renderer;
import variant.PieceType;

/**
 * Holds no state; the providers only require it to be non-null.
 */
public abstract class RenderBinding<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Renderer> {
}
