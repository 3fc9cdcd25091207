/*
 * An option that exposes a float scale and whether it is enabled.
 */
package game.actions;

public interface ScalableOption
{
	float getScale();
	boolean isEnabled();
}
