/*
 * A javax.inject Provider whose kind selects what get() builds. Kind 0 wraps the Activity from
 * another provider in a NotificationHelper. Kind 1 gives an AdsConfig with fixed values, kind 2
 * the fixed GameVariant CHECKERS_ITALIAN, kind 3 a scheduled executor with one thread, and any
 * other kind default SearchOptions. Every call builds a new object, except the enum constant.
 */
package app.action;

import android.app.Activity;

import app.ads.AdsConfig;

import app.config.GameVariant;

import app.di.AppModule;
import app.di.ads.AdsModule;
import app.di.variant.VariantModule;

import app.di2.SearchModule;

import game.actions.SearchOptions;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory implements javax.inject.Provider {

    public final int kind;

    /**
     * For kind 0 this is a Provider of the Activity. For other kinds it is a module that is only
     * cast and null-checked, so a module of the wrong type throws ClassCastException.
     */
    public final Object module;

    public ProviderFactory(final Object module, final int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0: {
                return new NotificationHelper((Activity) ((javax.inject.Provider) this.module).get());
            }

            case 1: {
                Objects.requireNonNull((AdsModule) this.module);
                return new AdsConfig("YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_2", 4);
            }

            case 2: {
                GameVariant variant;
                Objects.requireNonNull((VariantModule) this.module);
                variant = GameVariant.CHECKERS_ITALIAN;
                if (variant == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return variant;
            }

            case 3: {
                Objects.requireNonNull((AppModule) this.module);
                // Each get() creates a separate pool with one thread.
                final ScheduledExecutorService service = Executors.newScheduledThreadPool(1);
                if (service == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return service;
            }

            default: {
                Objects.requireNonNull((SearchModule) this.module);
                return new SearchOptions(false, 0, false);
            }
        }
    }
}
