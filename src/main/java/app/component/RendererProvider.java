/*
 * Serves one of four objects, each from a different module class, through one
 * javax.inject.Provider chosen by id. Each branch casts the Object module to the expected type
 * before reading the wrapped provider. Ids 0, 1 and the default branch return the provider's value
 * after null checks. Id 2 wraps ThemeData in a new ThemeRepository on each call.
 */
package app.component;

import app.di.AppModule;
import app.boardui.CoinWallet;
import boardui.WalletModule;
import di.LinkModule;
import di.ThemeModule;
import di.ThemeRepository;
import events.SimpleEventBus;
import graphics.ThemeData;
import javax.inject.Provider;
import render.Renderer;

import java.util.Objects;

/**
 * Hands out the module binding selected by {@code id}.
 */
public final class RendererProvider implements Provider {
    public final int id;
    /**
     * Expected as AppModule for id 0, LinkModule for 1, ThemeModule for 2 and WalletModule for any
     * other id; a mismatch throws ClassCastException before the provider is called.
     */
    public final Object module;
    public final Provider provider;

    public RendererProvider(Object module, Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    AppModule appModule = (AppModule) this.module;
                    Renderer renderer = (Renderer) provider.get();
                    Objects.requireNonNull(appModule);
                    Objects.requireNonNull(renderer, "Cannot return null from a non-@Nullable @Provides method");
                    return renderer;
                }
            case 1:
                {
                    LinkModule linkModule = (LinkModule) this.module;
                    SimpleEventBus eventBus = (SimpleEventBus) provider.get();
                    Objects.requireNonNull(linkModule);
                    Objects.requireNonNull(eventBus, "Cannot return null from a non-@Nullable @Provides method");
                    return eventBus;
                }
            case 2:
                {
                    ThemeModule themeModule = (ThemeModule) this.module;
                    ThemeData themeData = (ThemeData) provider.get();
                    Objects.requireNonNull(themeModule);
                    // A new repository is built per call, so two get() calls return different
                    // ThemeRepository objects.
                    return new ThemeRepository(themeData);
                }
            default:
                {
                    WalletModule walletModule = (WalletModule) this.module;
                    CoinWallet wallet = (CoinWallet) provider.get();
                    Objects.requireNonNull(walletModule);
                    Objects.requireNonNull(wallet, "Cannot return null from a non-@Nullable @Provides method");
                    return wallet;
                }
        }
    }
}
