package storage;

/** Module of the storage bindings; the launcher hands it to the component. */
public class StorageModule {
}
