package players;

/** Who controls a side. */
public enum PlayerKind {
    HUMAN,
    COMPUTER,
    NETWORK
}
