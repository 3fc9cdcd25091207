package ui;

/** Module of the UI bindings; the launcher hands it to the component. */
public class UiModule {
}
