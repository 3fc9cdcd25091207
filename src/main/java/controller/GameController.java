package controller;

import app.analytics.AnalyticsLogger;
import board.BoardFactory;
import board.GameState;
import board.SettingsProvider;

/** A game controller built from turn info, board info, analytics and a board factory. */
public class GameController {

  public final SettingsProvider settings;
  public final GameState boardInfo;
  public final AnalyticsLogger analytics;
  public final BoardFactory factory;

  public GameController(SettingsProvider settings, GameState boardInfo, AnalyticsLogger analytics, BoardFactory factory) {
    this.settings = settings;
    this.boardInfo = boardInfo;
    this.analytics = analytics;
    this.factory = factory;
  }
}
