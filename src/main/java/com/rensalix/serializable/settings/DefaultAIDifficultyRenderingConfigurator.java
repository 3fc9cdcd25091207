/*
 * Builds a readable label from the enum constant's name alone, so a new difficulty needs no extra
 * text.
 */
package com.rensalix.serializable.settings;

/** Labels a difficulty by its name: VERY_EASY gives "Very Easy". */
public class DefaultAIDifficultyRenderingConfigurator implements AIDifficultyRenderingConfigurator {

    @Override
    public String getDescription(AIDifficulty difficulty) {
        StringBuilder label = new StringBuilder();
        // Each underscore-separated word keeps its first letter and lowercases the rest, with a
        // space between words: VERY_EASY gives "Very", then "Very Easy".
        for (String word : difficulty.name().split("_")) {
            if (label.length() > 0) {
                label.append(' ');
            }
            label.append(word.charAt(0)).append(word.substring(1).toLowerCase());
        }
        return label.toString();
    }
}
