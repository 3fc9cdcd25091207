/*
 * Keeps one unresolved Provider per dependency of a remote player; nothing here calls get(), so no
 * dependency is built or looked up when this holder is made. The static checkNotNull guards
 * factory arguments one at a time.
 */
package app.player;

import app.game.GameSessionHolder;
import app.service.GameResultSource;
import app.service.NetworkGameService;
import javax.inject.Provider;
import logging.LoggerFactory;

/** What a remote player is built from, each asked for when one is created. */
public class PlayerDependencies {
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<NetworkGameClient> clientProvider;
    public final Provider<NetworkGameService> serviceProvider;
    public final Provider<GameSessionHolder> sessionProvider;
    public final Provider<GameResultSource> resultSourceProvider;

    public PlayerDependencies(Provider<LoggerFactory> loggerFactoryProvider, Provider<NetworkGameClient> clientProvider,
                              Provider<NetworkGameService> serviceProvider, Provider<GameSessionHolder> sessionProvider,
                              Provider<GameResultSource> resultSourceProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.clientProvider = clientProvider;
        this.serviceProvider = serviceProvider;
        this.sessionProvider = sessionProvider;
        this.resultSourceProvider = resultSourceProvider;
    }

    /** The argument, or a NullPointerException naming its index. */
    public static <T> T checkNotNull(T value, int argIndex) {
        // A null argument fails at once with its index in the message, e.g. checkNotNull(null, 3)
        // throws a NullPointerException ending in "Argument index: 3".
        if (value == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argIndex);
        }
        // Returning the value lets the check wrap an argument inline.
        return value;
    }
}
