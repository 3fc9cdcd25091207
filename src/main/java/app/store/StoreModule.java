package app.store;

/** Module of the store platform binding (ConstantProvider kind 1). */
public class StoreModule {
}
