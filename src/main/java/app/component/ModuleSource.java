package app.component;

/** What LocaleProvider kind 0 holds: the provider module the binding came from. */
public final class ModuleSource {
    public final ProviderModule module;

    public ModuleSource(ProviderModule module) {
        this.module = module;
    }
}
