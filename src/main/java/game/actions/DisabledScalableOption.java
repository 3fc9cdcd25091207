/*
 * A ScalableOption that is always off: scale 0 and enabled false.
 */
package game.actions;

public class DisabledScalableOption implements ScalableOption
{
	@Override
	public float getScale()
	{
		return 0f;
	}

	@Override
	public boolean isEnabled()
	{
		return false;
	}
}
