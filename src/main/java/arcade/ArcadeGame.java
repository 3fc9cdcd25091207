package arcade;

/** An arcade game binding. */
public class ArcadeGame {
}
