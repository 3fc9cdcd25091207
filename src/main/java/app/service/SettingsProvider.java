package app.service;

import com.rensalix.serializable.side.GameSide;

/** The side the local player plays. */
public interface SettingsProvider {
    GameSide getLocalSide();
}
