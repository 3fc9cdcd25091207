/*
 * Describes how a two-player board game is set up: the game mode, the side the local human plays,
 * the AI difficulty, the time control and an optional custom-settings string. The static factories
 * fill only the fields each mode uses and leave the rest null. The with methods return changed
 * copies, although the fields are also public and mutable. getPlayerTypeForSide turns the mode and
 * the human side into a player kind, and isAI, isHuman and isNetworkPlayer all go through it.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import java.util.Arrays;

import com.google.common.base.Preconditions;

import cells.BoardCells;

import players.PlayerKind;

public final class TwoPlayerBoardGameSettings {

  /**
   * Custom settings start null; withCustomSettings adds them.
   */
  public static TwoPlayerBoardGameSettings onePlayer(GameSide humanSide, AIDifficulty difficulty, TimeConstraints timeConstraints) {
    return new TwoPlayerBoardGameSettings(GameSettingsType.ONE_PLAYER, humanSide, difficulty, timeConstraints, null);
  }

  public static TwoPlayerBoardGameSettings online(GameSide humanSide, TimeConstraints timeConstraints) {
    return new TwoPlayerBoardGameSettings(GameSettingsType.NETWORK, humanSide, null, timeConstraints, null);
  }

  public static TwoPlayerBoardGameSettings twoPlayer(TimeConstraints timeConstraints) {
    // Both sides are human here, so no human side or difficulty is stored.
    return new TwoPlayerBoardGameSettings(GameSettingsType.TWO_PLAYER, null, null, timeConstraints, null);
  }

  public GameSettingsType type;
  public GameSide humanSide;
  public AIDifficulty difficulty;
  public TimeConstraints timeConstraints;
  public String customSettings;

  private TwoPlayerBoardGameSettings(GameSettingsType type, GameSide humanSide, AIDifficulty difficulty, TimeConstraints timeConstraints, String customSettings) {
    this.type = type;
    this.humanSide = humanSide;
    this.difficulty = difficulty;
    this.timeConstraints = timeConstraints;
    this.customSettings = customSettings;
  }

  /**
   * Leaves every field null, including type, so getPlayerTypeForSide throws until type is set.
   */
  public TwoPlayerBoardGameSettings()
  {
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (other == null)
      return false;
    if (TwoPlayerBoardGameSettings.class != other.getClass())
      return false;
    TwoPlayerBoardGameSettings settings = (TwoPlayerBoardGameSettings)other;
    if (this.type != settings.type)
      return false;
    if (this.humanSide != settings.humanSide)
      return false;
    if (this.difficulty != settings.difficulty)
      return false;
    // Type, human side, difficulty and time constraints are compared with ==, so each must be the
    // same instance; only customSettings goes through BoardCells.equal.
    if (this.timeConstraints != settings.timeConstraints)
      return false;
    return BoardCells.equal(this.customSettings, settings.customSettings);
  }

  public final String getCustomSettings()
  {
    return this.customSettings;
  }

  public final AIDifficulty getDifficulty()
  {
    return this.difficulty;
  }

  public final GameSide getHumanSide()
  {
    return this.humanSide;
  }

  public final TwoPlayerMutableTimeProfile getMutableTimeProfile()
  {
    // Both sides get the same budget; for example, a 5-minute limit becomes 300 seconds each.
    if (isNoTimeLimit())
      return TwoPlayerMutableTimeProfile.createNoTimeLimit();
    // Requires non-null timeConstraints, because getTimeLimitMinute calls getMinute on it.
    int seconds = 60 * getTimeLimitMinute();
    return TwoPlayerMutableTimeProfile.create(seconds, seconds);
  }

  public final PlayerKind getPlayerTypeForSide(GameSide side)
  {
    // In TWO_PLAYER mode every side is human, whatever humanSide holds.
    if (this.type == GameSettingsType.TWO_PLAYER)
      return PlayerKind.HUMAN;
    if (this.type == GameSettingsType.NETWORK)
    {
      // Any side that is not humanSide is the remote player.
      if (side == this.humanSide)
        return PlayerKind.HUMAN;
      return PlayerKind.NETWORK;
    }
    if (this.type == GameSettingsType.ONE_PLAYER)
    {
      if (side == this.humanSide)
        return PlayerKind.HUMAN;
      return PlayerKind.COMPUTER;
    }
    // Reached only when type matches none of the three modes, for example when it is null;
    // checkState then throws IllegalStateException, so the return below never runs.
    Preconditions.checkState(false, "Cannot get here");
    return null;
  }

  public final TimeConstraints getTimeConstraints()
  {
    return this.timeConstraints;
  }

  public final int getTimeLimitMinute()
  {
    return this.timeConstraints.getMinute();
  }

  public final GameSettingsType getType()
  {
    return this.type;
  }

  public final boolean hasCustomSettings()
  {
    return this.customSettings != null;
  }

  @Override
  public final int hashCode()
  {
    return Arrays.hashCode(new Object[] { this.type, this.humanSide, this.difficulty, this.timeConstraints, this.customSettings });
  }

  public final boolean isAI(GameSide side)
  {
    return getPlayerTypeForSide(side) == PlayerKind.COMPUTER;
  }

  public final boolean isHuman(GameSide side)
  {
    return getPlayerTypeForSide(side) == PlayerKind.HUMAN;
  }

  public final boolean isNetworkPlayer(GameSide side)
  {
    return getPlayerTypeForSide(side) == PlayerKind.NETWORK;
  }

  /**
   * Checks by identity against the NO_TIME constant.
   */
  public final boolean isNoTimeLimit()
  {
    return this.timeConstraints == TimeConstraints.NO_TIME;
  }

  @Override
  public final String toString()
  {
    return "TwoPlayerBoardGameSettings{type=" + this.type + ", humanSide=" + this.humanSide + ", difficulty=" + this.difficulty + ", timeConstraints=" + this.timeConstraints + ", customSettings='" + this.customSettings + '\'' + '}';
  }

  /**
   * Copies every other field into a new object and leaves the receiver unchanged.
   */
  public final TwoPlayerBoardGameSettings withCustomSettings(String customSettings)
  {
    return new TwoPlayerBoardGameSettings(this.type, this.humanSide, this.difficulty, this.timeConstraints, customSettings);
  }

  public final TwoPlayerBoardGameSettings withDifficulty(AIDifficulty difficulty)
  {
    return new TwoPlayerBoardGameSettings(this.type, this.humanSide, difficulty, this.timeConstraints, this.customSettings);
  }

  public final TwoPlayerBoardGameSettings withHumanSide(GameSide side)
  {
    return new TwoPlayerBoardGameSettings(this.type, side, this.difficulty, this.timeConstraints, this.customSettings);
  }
}
