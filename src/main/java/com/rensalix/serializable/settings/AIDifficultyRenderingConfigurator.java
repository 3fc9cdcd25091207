package com.rensalix.serializable.settings;

/** Turns a difficulty into a label. */
public interface AIDifficultyRenderingConfigurator {
    String getDescription(AIDifficulty difficulty);
}
