package app.arcade;

/** Identifies the game. */
public interface GameIdentity {
    /** A game identified by its name. */
    class Name implements GameIdentity {
        public final String name;

        public Name(String name) {
            this.name = name;
        }
    }
}
