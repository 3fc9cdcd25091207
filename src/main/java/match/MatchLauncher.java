package match;

import app.player.PlayerProfile;

/** Starts an online match from its profile. */
public interface MatchLauncher {
    void launchMatch(PlayerProfile profile, boolean isNew);
}
