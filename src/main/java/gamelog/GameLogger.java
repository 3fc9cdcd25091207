package gamelog;

import logging.Logger;
import logging.LoggerFactory;

/** The logger the game's history is written to. */
public class GameLogger {
    public final Logger logger;

    public GameLogger(LoggerFactory loggerFactory) {
        this.logger = loggerFactory.create(GameLogger.class);
    }
}
