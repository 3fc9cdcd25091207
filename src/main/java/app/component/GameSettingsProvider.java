/*
 * Supplies one of three defaults by kind after null-checking the module: kind 0 a BoardPieceSet
 * with an empty piece list and an empty string argument, kind 1 the shared UnitScaleFunction
 * instance, other kinds a DifficultyList.
 */
package app.component;

import app.ai.DifficultyList;
import app.boardui.BoardPieceSet;
import com.rensalix.serializable.settings.AIDifficulty;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

public final class GameSettingsProvider implements Provider
{
    public final CheckersBase module;
    public final int kind;

    public GameSettingsProvider(CheckersBase checkersBase, int kind)
    {
        this.kind = kind;
        this.module = checkersBase;
    }

    @Override
    public final Object get()
    {
        switch (this.kind){
            case 0: {
                Objects.requireNonNull(module);
                List<BoardPieceSet.BoardPiece> pieces = ImmutableList.of();
                return new BoardPieceSet(pieces, "");
            }
            case 1: {
                Objects.requireNonNull(module);
                // Unlike the other kinds, this one returns the same object on every call.
                return UnitScaleFunction.INSTANCE;
            }
            default: {
                Objects.requireNonNull(module);
                // The list follows AIDifficulty declaration order; values() returns a new array
                // each call, so lists from separate gets do not share storage.
                List<AIDifficulty> difficulties = Arrays.asList(AIDifficulty.values());
                return new DifficultyList(difficulties);
            }
        }
    }
}
