package arcade;

/** The arcade menu binding. */
public class ArcadeMenu {
}
