package app.di;

/**
 * Marker interface for holders of a value.
 */
public interface Slot<E> {

}
