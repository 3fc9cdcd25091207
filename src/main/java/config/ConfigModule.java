package config;

/** Module of the configuration bindings; the launcher hands two of them to the component. */
public class ConfigModule {

    public ConfigModule() {
    }

    /** The launcher passes null; nothing in the graph reads the argument. */
    public ConfigModule(Object source) {
    }
}
