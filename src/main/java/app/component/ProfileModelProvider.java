/*
 * Builds a new GameFactory on each get from freshly resolved AiPlayerImpl dependencies; the
 * ProviderModule is null-checked but not passed on.
 */
package app.component;

import players.AiPlayerImpl;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;

import java.util.Objects;

import javax.inject.Provider;

public final class ProfileModelProvider implements Provider
{
    public final ProviderModule module;
    public final Provider<AiPlayerImpl.Dependencies> dependenciesProvider;


    public ProfileModelProvider(ProviderModule model, Provider<AiPlayerImpl.Dependencies> dependenciesProvider)
    {
        this.module = model;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public final Object get()
    {
        ProviderModule providerModule = this.module;
        AiPlayerImpl.Dependencies dependencies = dependenciesProvider.get();
        // The dependencies are resolved before this check, so a null module is reported only after
        // the dependency provider has run.
        Objects.requireNonNull(providerModule);
        return new GameFactory(dependencies);
    }
}
