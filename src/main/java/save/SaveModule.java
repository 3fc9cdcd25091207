package save;

/** Module of the save and offer bindings; providers only null-check it. */
public class SaveModule {
}
