package storage;

import com.rensalix.serializable.tile.Dimension;

/** Per-cell marks of pieces captured but not yet removed during a capture chain. */
public final class CaptureMask {
    public final Dimension dimension;
    public final boolean[] flags;

    public CaptureMask(Dimension dimension) {
        this.dimension = dimension;
        flags = new boolean[dimension.getSize()];
    }

    public CaptureMask(CaptureMask other) {
        dimension = other.dimension;
        flags = other.flags.clone();
    }
}
