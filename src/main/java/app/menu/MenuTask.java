/*
 * Takes the match held in the helper's pendingMatch and, if there is one, loads it with force set.
 */
package app.menu;

import app.games.AndroidMenu;

/** Turn-based step; kind 0 loads the match kept while the game was away. */
public final class MenuTask implements Runnable {
    public final AndroidMenu turnBasedHelper;
    public final int kind;

    public MenuTask(AndroidMenu turnBasedHelper, int kind) {
        this.turnBasedHelper = turnBasedHelper;
        this.kind = kind;
    }

    @Override
    public void run() {
        com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch match = turnBasedHelper.pendingMatch;
        // Cleared before loading, so a second run does nothing unless a new match has arrived in
        // between.
        turnBasedHelper.pendingMatch = null;
        if (match != null) {
            turnBasedHelper.loadMatch(match, true);
        }
    }
}
