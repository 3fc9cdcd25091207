/*
 * Returns a value picked by kind after null-checking source cast to the type that kind expects: a
 * fixed string, a Platform constant, the settings default, or a new empty ObservableValue. Kinds 3
 * and above go through createObservable, which splits on kind again.
 */
package app.component;

import app.di2.AppModule;
import app.di2.RenderBinding;
import app.platform.Platform;
import app.settings.SettingsModule;
import app.store.StoreModule;
import util.observable.ObservableValue;

import java.util.Objects;

import javax.inject.Provider;

public final class ConstantProvider implements Provider
{
    public final Object source;
    public final int kind;

    public ConstantProvider(Object source, int kind)
    {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get()
    {
        switch (this.kind) {
            case 0: {
                // The cast runs before the null check, so a source of the wrong type throws
                // ClassCastException, while a null source passes the cast and fails on the check.
                Objects.requireNonNull((PurchaseContext) source);
                return "Acme VM";
            }
            case 1: {
                Objects.requireNonNull((StoreModule) source);
                return Platform.GOOGLE;
            }
            case 2: {
                Objects.requireNonNull((SettingsModule) source);
                return SettingsModule.DEFAULT;
            }
            case 3: {
                return createObservable();
            }
            default: {
                return createObservable();
            }
        }
    }

    /**
     * Kind 3 expects a RenderBinding source and every other kind, such as 4, an AppModule; both
     * return a new empty ObservableValue on each call.
     */
    public final ObservableValue createObservable() {
        switch (this.kind) {
            case 3: {
                Objects.requireNonNull((RenderBinding) source);
                return new ObservableValue<>();
            }
            default: {
                Objects.requireNonNull((AppModule) source);
                return new ObservableValue<>();
            }
        }
    }

}
