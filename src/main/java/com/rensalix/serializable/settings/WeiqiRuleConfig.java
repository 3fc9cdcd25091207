/*
 * Immutable Go rule options with a text form that round-trips. getCustomSettingsString writes
 * rows, columns and scoring method separated by commas, and fromCustomSettingsString parses that
 * text back into an equal configuration.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.tile.Dimension;

/** Go rule options, kept in the settings' custom settings string as "rows,columns,METHOD". */
public final class WeiqiRuleConfig {

    public enum WeiqiScoringMethod {
        AREA,
        TERRITORY
    }

    private final Dimension dimension;
    private final WeiqiScoringMethod scoringMethod;

    public WeiqiRuleConfig(Dimension dimension, WeiqiScoringMethod scoringMethod) {
        this.dimension = dimension;
        this.scoringMethod = scoringMethod;
    }

    public static WeiqiRuleConfig fromCustomSettingsString(String text) {
        // "19,19,AREA" splits into three parts and gives a 19x19 board with area scoring; a
        // missing part, a non-number or an unknown method name throws.
        String[] parts = text.split(",");
        return new WeiqiRuleConfig(
                Dimension.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1])),
                WeiqiScoringMethod.valueOf(parts[2]));
    }

    public Dimension getDimension() {
        return dimension;
    }

    public String getCustomSettingsString() {
        return dimension.getNumberOfRows() + "," + dimension.getNumberOfColumns() + "," + scoringMethod;
    }
}
