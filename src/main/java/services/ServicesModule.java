package services;

/** Module of the outside-service bindings; the launcher hands it to the component. */
public class ServicesModule {
}
