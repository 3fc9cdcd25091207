package arcade;

/** The arcade screen binding. */
public class ArcadeScreen {
}
