package di;

/** Module of the link and share bindings; providers only null-check it. */
public class LinkModule {
}
