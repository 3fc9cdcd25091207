package app.aiplayer;

import checkers.game.AiEngine;

/**
 * Holds the rules engine under the AI's own type. ProviderSwitch kind 1 creates it.
 */
public class AiPlayer {
  public final AiEngine aiEngine;

  public AiPlayer(AiEngine aiEngine) {
    this.aiEngine = aiEngine;
  }
}
