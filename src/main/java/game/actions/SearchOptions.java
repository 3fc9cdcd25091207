/*
 * Immutable holder of enabled, depth and verbose; depth is stored unchecked, so negatives are
 * accepted.
 */
package game.actions;

public final class SearchOptions
{

	public final boolean enabled;
	public final int depth;
	public final boolean verbose;

	public SearchOptions(boolean enabled, int depth, boolean verbose)
	{
		this.enabled = enabled;
		this.depth = depth;
		this.verbose = verbose;
	}

}
