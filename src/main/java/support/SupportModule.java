package support;

/** Module of the support bindings; the launcher hands it to the component. */
public class SupportModule {
}
