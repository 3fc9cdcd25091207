package app.store;

/** The store client binding of the purchase context. */
public class StoreClient {
}
