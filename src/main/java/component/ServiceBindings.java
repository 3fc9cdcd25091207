package component;

/** Module of the service bindings; the launcher hands it to the component. */
public class ServiceBindings {
}
