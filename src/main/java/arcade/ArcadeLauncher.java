package arcade;

/** Launches arcade games. */
public class ArcadeLauncher {
}
