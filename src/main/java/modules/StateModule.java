package modules;

/** Module of an observable-value binding (SessionProvider kind 1); providers only null-check it. */
public class StateModule {
}
