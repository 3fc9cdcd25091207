// Stand-in for Google Play services' com.google.android.gms.games.Games (not served here): the
// options type of the Games API, the saved-games and the players entry points.
package com.google.android.gms.games;

import com.google.android.gms.games.snapshot.Snapshots;

public final class Games {
    public static final Snapshots Snapshots = new Snapshots();
    public static final Players Players = new Players();

    public static final class GamesOptions {
    }

    private Games() {
    }
}
