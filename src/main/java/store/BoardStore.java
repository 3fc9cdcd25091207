package store;

/** Stores boards; bound in the app module. */
public class BoardStore {
}
