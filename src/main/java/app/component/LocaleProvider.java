/*
 * Returns a value chosen by kind, casting source to the type that kind requires: kind 0 wraps a
 * ProviderModule in a ModuleSource inside a new ValueHolder, kind 1 returns the Locale in
 * LocaleSets.italian, and other kinds return a new empty ObservableValue.
 */
package app.component;

import app.di2.RenderBinding;
import app.locale.LocaleSets;
import app.locale.ServiceConfig;
import app.util.ValueHolder;
import util.observable.ObservableValue;

import java.util.Locale;
import java.util.Objects;

import javax.inject.Provider;

public final class LocaleProvider implements Provider
{
    public final Object source;
    public final int kind;

    public LocaleProvider(Object source, int kind)
    {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get()
    {
        switch (this.kind) {
            case 0: {
                ProviderModule providerModule = (ProviderModule) source;
                Objects.requireNonNull(providerModule);
                return new ValueHolder<>(new ModuleSource(providerModule));
            }
            case 1: {
                // The ServiceConfig is only checked; the locale comes from a static field, and a
                // null there is rejected with the provider message.
                Objects.requireNonNull((ServiceConfig) source);
                Locale locale = LocaleSets.italian;
                Objects.requireNonNull(locale, "Cannot return null from a non-@Nullable @Provides method");
                return locale;
            }
            default: {
                Objects.requireNonNull((RenderBinding) source);
                return new ObservableValue<>();
            }
        }
    }
}
