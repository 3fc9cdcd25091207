package app.arcade;

/** The piece-set and theme store; enabled together with the TV flag it picks the TV background. */
public interface PieceSetStore {
    boolean isEnabled();
}
