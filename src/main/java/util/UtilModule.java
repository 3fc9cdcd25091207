package util;

/** Module of the utility bindings; the launcher hands it to the component. */
public class UtilModule {
}
