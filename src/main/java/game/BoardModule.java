package game;

/** Module of the board bindings; the launcher hands it to the component. */
public class BoardModule {
}
