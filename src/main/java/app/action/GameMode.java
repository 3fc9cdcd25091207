/*
 * Whether a game is played by one player or by two.
 */
package app.action;

public enum GameMode {

	ONE_PLAYER,

	TWO_PLAYER

}
