/*
 * Abstract generic class with no members; its type parameters are bounded by GameVariant,
 * PieceMove and Renderer.
 */
package app.di2;

import com.rensalix.serializable.move.PieceMove;

import render.Renderer;
import variant.GameVariant;

public abstract class RenderBinding<TYPE extends GameVariant, MOVE extends PieceMove, RENDER extends Renderer> {
}
