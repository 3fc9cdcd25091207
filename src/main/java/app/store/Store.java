package app.store;

/** The store binding of the render module. */
public class Store {
}
