package core;

/** Module of the core bindings; the launcher hands it to the component. */
public class CoreModule {
}
