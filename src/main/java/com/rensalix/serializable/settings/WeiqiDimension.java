package com.rensalix.serializable.settings;

import com.rensalix.serializable.tile.Dimension;

/** The allowed Go board sizes. */
public enum WeiqiDimension {
    DIMENSION_9(9),
    DIMENSION_13(13),
    DIMENSION_15(15),
    DIMENSION_19(19);

    private final int size;

    WeiqiDimension(int size) {
        this.size = size;
    }

    /** The matching size, or null when there is none. */
    public static WeiqiDimension fromDimension(Dimension dimension) {
        for (WeiqiDimension value : values()) {
            if (value.toDimension().equals(dimension)) {
                return value;
            }
        }
        return null;
    }

    public Dimension toDimension() {
        return Dimension.of(size, size);
    }
}
