package app.service;

import app.result.GameRecord;

/** Builds the record of the game as it stands, for network play. */
public interface GameResultSource {
    GameRecord buildResult();
}
