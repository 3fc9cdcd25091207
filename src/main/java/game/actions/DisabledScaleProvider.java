/*
 * Supplies a new DisabledScalableOption on each get; SingletonHolder holds one shared provider
 * instance.
 */
package game.actions;

public final class DisabledScaleProvider implements javax.inject.Provider
{
	public static final class SingletonHolder
	{
		public static final DisabledScaleProvider instance = new DisabledScaleProvider();
	}

	@Override
	public Object get()
	{
		return new DisabledScalableOption();
	}
}
