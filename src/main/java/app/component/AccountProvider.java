/*
 * Supplies the AccountService.Config from the wrapped provider unchanged, after null-checking both
 * the module and the config; the module plays no other part in the result.
 */
package app.component;

import app.services.AccountService;

import java.util.Objects;

import javax.inject.Provider;

public final class AccountProvider implements Provider
{
    public final CheckersBase module;
    public final Provider<AccountService.Config> providerSource;

    public AccountProvider(CheckersBase checkersBase, Provider<AccountService.Config> providerSource)
    {
        this.module = checkersBase;
        this.providerSource = providerSource;
    }

    @Override
    public final Object get()
    {
        CheckersBase checkersBase = this.module;
        AccountService.Config config = providerSource.get();
        Objects.requireNonNull(checkersBase);
        // A null config fails here with a NullPointerException carrying this message, so it never
        // reaches the caller.
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
