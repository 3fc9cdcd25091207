// Stand-in for the Google data transport runtime's event-store cleanup step (transport-runtime, not
// served here).
package core;

public interface StoreCleaner {
    /** Drops the events past their keep time; answers how many went. */
    Object cleanUp();
}
