package modules;

/** Module of an observable-value binding (SessionProvider); providers only null-check it. */
public class EventModule {
}
