package app.di2;

import com.rensalix.serializable.move.PieceMove;

import board.ReadableBoard;
import render.Renderer;
import variant.GameVariant;

import java.util.Objects;

/**
 * Returns the source's BoardState as is, after requiring both the module and that value to be
 * non-null.
 */
public final class BoardStateProvider<TYPE extends GameVariant, MOVE extends PieceMove, RENDER extends Renderer> implements javax.inject.Provider {
  public final RenderBinding<TYPE, MOVE, RENDER> module;

  public final javax.inject.Provider<ReadableBoard<TYPE>> source;

  public BoardStateProvider(RenderBinding<TYPE, MOVE, RENDER> module,
      javax.inject.Provider<ReadableBoard<TYPE>> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  public Object get() {
    RenderBinding<TYPE, MOVE, RENDER> module = this.module;
    ReadableBoard<TYPE> statsAdapter = source.get();
    Objects.requireNonNull(module);
    Objects.requireNonNull(statsAdapter, "Cannot return null from a non-@Nullable @Provides method");
    return statsAdapter;
  }
}
