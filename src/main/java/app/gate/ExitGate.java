package app.gate;

/** Tells whether the app may exit. */
public interface ExitGate {
    boolean isOpen();
}
