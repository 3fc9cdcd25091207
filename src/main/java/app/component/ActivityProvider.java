/*
 * Serves one of four activity-scoped objects through a single javax.inject.Provider, choosing the
 * branch by the id fixed at construction. Each branch reads the wrapped provider once and checks
 * that the module is non-null. Ids 0, 2 and the default branch then null-check the value and
 * return it unchanged, while id 1 builds a GameHelper around the activity it reads. Any id other
 * than 0, 1 or 2, including a negative one, falls through to the Navigator branch.
 */
package app.component;

import android.app.Activity;

import activity.ScreenBinder;
import app.games.AndroidMenu;
import javax.inject.Provider;
import ui.view.Navigator;
import app.gamehelper.GameHelper;

import java.util.Objects;

/**
 * Hands out the {@link PurchaseContext} binding selected by {@code id}.
 */
public final class ActivityProvider implements Provider {
    /**
     * Fixed at construction and read on every get() call, so one instance always yields the same
     * kind of object.
     */
    public final int id;
    public final PurchaseContext module;
    /**
     * Its value is cast to the type the chosen branch expects, so pairing an id with a provider of
     * another type makes get() throw ClassCastException.
     */
    public final Provider provider;

    public ActivityProvider(PurchaseContext module, Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    PurchaseContext activityModule = module;
                    ScreenBinder binder = (ScreenBinder) provider.get();
                    // The provider is read before this check, so a null module still causes one
                    // provider call before NullPointerException is thrown.
                    Objects.requireNonNull(activityModule);
                    Objects.requireNonNull(binder, "Cannot return null from a non-@Nullable @Provides method");
                    return binder;
                }
            case 1:
                {
                    PurchaseContext activityModule = module;
                    // The activity is not null-checked before it is passed to GameHelper.
                    Activity activity = (Activity) provider.get();
                    Objects.requireNonNull(activityModule);
                    // A new GameHelper is built on each call, with the value 9.
                    final GameHelper gameHelper = new GameHelper(activity, 9);
                    // Cleared before returning, so every caller receives the helper with debug logging off.
                    gameHelper.debugLog = false;
                    return gameHelper;
                }
            case 2:
                {
                    PurchaseContext activityModule = module;
                    AndroidMenu menu = (AndroidMenu) provider.get();
                    Objects.requireNonNull(activityModule);
                    Objects.requireNonNull(menu, "Cannot return null from a non-@Nullable @Provides method");
                    return menu;
                }
            default:
                {
                    PurchaseContext activityModule = module;
                    Navigator navigator = (Navigator) provider.get();
                    Objects.requireNonNull(activityModule);
                    Objects.requireNonNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
                    return navigator;
                }
        }
    }
}
