/*
 * Writes a checkers game state into a versioned byte stream and reads it back in exactly the same
 * field order, so serialize and deserialize must change together. Enums go as their names, with an
 * empty string for null; cells as two signed bytes; lists as a count followed by their items.
 * Reading rejects any version but the current one, and rebuilds the time profile either as
 * no-limit or from the two saved second counts.
 */
package serialization;

import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/** A checkers game state as bytes: settings, clocks, counts, id and moves, in that order. */
public final class CheckersStateSerializer implements Serializer<TwoPlayerBoardGameState<Cell, Dimension, CheckersPieceMove>> {
    /**
     * Written first and checked first on reading, so a change to the layout needs a new number;
     * data with any other value then fails with an IOException.
     */
    private static final int VERSION = 1;

    @Override
    public byte[] serialize(TwoPlayerBoardGameState<Cell, Dimension, CheckersPieceMove> state) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the data stream flushes it into the byte array before toByteArray reads it
        // below.
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(VERSION);
            TwoPlayerBoardGameSettings settings = state.settings;
            writeName(out, settings.type);
            writeName(out, settings.humanSide);
            writeName(out, settings.difficulty);
            writeName(out, settings.timeConstraints);
            // A presence flag precedes the custom text because writeUTF cannot write null.
            out.writeBoolean(settings.customSettings != null);
            if (settings.customSettings != null) {
                out.writeUTF(settings.customSettings);
            }
            TimeProfile time = state.timeProfile;
            // Only the first side's no-limit flag is stored; on reading it alone chooses a
            // no-limit profile.
            out.writeBoolean(time.isNoTimeLimitForSide(GameSide.FIRST));
            // Both clocks are written even without a limit, and reading consumes them either way,
            // so the stream stays aligned.
            out.writeInt(time.getTimeLeftForSideSec(GameSide.FIRST));
            out.writeInt(time.getTimeLeftForSideSec(GameSide.SECOND));
            out.writeInt(state.turnCount);
            out.writeUTF(state.id);
            out.writeInt(state.moveCount);
            out.writeInt(state.moves.size());
            for (CheckersPieceMove move : state.moves) {
                writeCell(out, move.fromCell);
                writeCell(out, move.toCell);
                // A capture path is stored as a count then each intermediate cell; a double jump
                // with one stop cell writes 1 followed by that cell's two bytes.
                out.writeInt(move.intermediateCells.size());
                for (Cell cell : move.intermediateCells) {
                    writeCell(out, cell);
                }
                out.writeBoolean(move.uiMove);
            }
        } catch (IOException e) {
            // serialize declares no checked exception, so the IOException the data stream
            // signature allows is wrapped here.
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    @Override
    public TwoPlayerBoardGameState<Cell, Dimension, CheckersPieceMove> deserialize(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        if (in.readInt() != VERSION) {
            throw new IOException("Unknown saved game version");
        }
        TwoPlayerBoardGameSettings settings = new TwoPlayerBoardGameSettings();
        settings.type = readName(in, GameSettingsType.class);
        settings.humanSide = readName(in, GameSide.class);
        settings.difficulty = readName(in, AIDifficulty.class);
        settings.timeConstraints = readName(in, TimeConstraints.class);
        settings.customSettings = in.readBoolean() ? in.readUTF() : null;
        boolean noLimit = in.readBoolean();
        int first = in.readInt();
        int second = in.readInt();
        TimeProfile time = noLimit ? TwoPlayerMutableTimeProfile.createNoTimeLimit()
                : TwoPlayerMutableTimeProfile.create(first, second);
        int turnCount = in.readInt();
        String id = in.readUTF();
        int moveCount = in.readInt();
        // A negative count from damaged data makes the ArrayList constructor throw
        // IllegalArgumentException.
        int n = in.readInt();
        List<CheckersPieceMove> moves = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            Cell from = readCell(in);
            Cell to = readCell(in);
            int k = in.readInt();
            List<Cell> through = new ArrayList<>(k);
            for (int j = 0; j < k; j++) {
                through.add(readCell(in));
            }
            // The uiMove flag was written after the intermediate cells, so it is read last for
            // each move.
            moves.add(new CheckersPieceMove(from, to, through, in.readBoolean()));
        }
        return new TwoPlayerBoardGameState<>(settings, time, turnCount, moves, id, moveCount);
    }

    private static void writeName(DataOutputStream out, Enum<?> value) throws IOException {
        // Null is written as the empty string, which readName turns back into null.
        out.writeUTF(value == null ? "" : value.name());
    }

    private static <E extends Enum<E>> E readName(DataInputStream in, Class<E> type) throws IOException {
        String name = in.readUTF();
        // A name that no constant of the type has makes Enum.valueOf throw
        // IllegalArgumentException rather than IOException.
        return name.isEmpty() ? null : Enum.valueOf(type, name);
    }

    private static void writeCell(DataOutputStream out, Cell cell) throws IOException {
        // writeByte keeps only the low eight bits and readByte sign-extends, so values from -128
        // to 127 round-trip; 200 would read back as -56.
        out.writeByte(cell.getRow());
        out.writeByte(cell.getColumn());
    }

    private static Cell readCell(DataInputStream in) throws IOException {
        // Arguments are evaluated left to right, so the row byte is read before the column byte,
        // matching writeCell.
        return Cell.of(in.readByte(), in.readByte());
    }
}
