/*
 * Declares a value holder type and a factory that creates holders.
 */
package app.di;

public interface Holder<E> {
	
	public static interface Factory {
		public <E> Holder<E> create(E obj);

	}
}
