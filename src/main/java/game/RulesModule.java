package game;

/** Module of the rules bindings; the launcher hands it to the component. */
public class RulesModule {
}
