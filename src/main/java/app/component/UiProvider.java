/*
 * Serves one of four activity-scoped UI objects chosen by id through one javax.inject.Provider.
 * Every branch reads the wrapped provider once, requires the module and then the value to be
 * non-null, and returns the value unchanged. Nothing is cached, so each get() reaches the wrapped
 * provider again. Ids other than 0, 1 and 2 use the DefaultLanguage branch.
 */
package app.component;

import arcade.ArcadeGame;
import arcade.ArcadeMenu;
import javax.inject.Provider;
import app.locale.DefaultLanguage;

import java.util.Objects;

/**
 * Hands out the {@link PurchaseContext} binding selected by {@code id}.
 */
public final class UiProvider implements Provider {
    public final int id;
    public final PurchaseContext module;
    /**
     * Its result is cast per id: ArcadeMenu for 0, ToastDisplay for 1, ArcadeGame for 2 and
     * DefaultLanguage otherwise; a mismatch throws ClassCastException.
     */
    public final Provider provider;

    public UiProvider(PurchaseContext module, Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    PurchaseContext activityModule = this.module;
                    ArcadeMenu menu = (ArcadeMenu) provider.get();
                    Objects.requireNonNull(activityModule);
                    Objects.requireNonNull(menu, "Cannot return null from a non-@Nullable @Provides method");
                    return menu;
                }
            case 1:
                {
                    PurchaseContext activityModule = this.module;
                    ToastDisplay toastDisplay = (ToastDisplay) provider.get();
                    Objects.requireNonNull(activityModule);
                    // A null value throws NullPointerException carrying the message text; the same
                    // check guards every branch.
                    Objects.requireNonNull(toastDisplay, "Cannot return null from a non-@Nullable @Provides method");
                    return toastDisplay;
                }
            case 2:
                {
                    PurchaseContext activityModule = this.module;
                    ArcadeGame game = (ArcadeGame) provider.get();
                    Objects.requireNonNull(activityModule);
                    Objects.requireNonNull(game, "Cannot return null from a non-@Nullable @Provides method");
                    return game;
                }
            default:
                {
                    PurchaseContext activityModule = this.module;
                    DefaultLanguage language = (DefaultLanguage) provider.get();
                    Objects.requireNonNull(activityModule);
                    Objects.requireNonNull(language, "Cannot return null from a non-@Nullable @Provides method");
                    return language;
                }
        }
    }
}
