package com.rensalix.serializable.settings;

/** Game mode of a TwoPlayerBoardGameSettings. */
public enum GameSettingsType {
    ONE_PLAYER,
    TWO_PLAYER,
    NETWORK
}
