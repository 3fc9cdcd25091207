/*
 * Builds or returns a fixed value chosen by kind, and treats its single source as whichever module
 * that kind expects. Kind 0 gives leaderboard configs, 1 a theme spec, 2 the default tile spec, 3
 * an AssetManager, 4 an empty ValueHolder, and any other kind the shared DefaultRenderer. The
 * source is cast and null-checked but never otherwise read, so a source of the wrong type fails
 * with ClassCastException.
 */
package app.component;

import app.di2.DefaultRenderer;
import app.di2.RenderBinding;
import modules.RenderModule;
import leaderboard.LeaderboardConfig;
import app.games.LeaderboardConfigs;
import app.lifecycle.LifecycleModule;
import app.playgames.PlayGamesModule;
import app.theme.ThemeSpecs;
import tile.TileSpec;
import tile.TileSpecs;
import app.util.ValueHolder;

import com.badlogic.gdx.assets.AssetManager;

import java.util.Objects;

public final class MultiFactory implements javax.inject.Provider {

    public final Object source;
    public final int kind;
    public MultiFactory(Object source, int kind) {
        this.kind=kind;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (kind){
            case 0: {
                PlayGamesModule module=(PlayGamesModule)source;
                Objects.requireNonNull(module);

                // Each call builds new configs from the three identifier strings, in this order.
                return new LeaderboardConfigs(LeaderboardConfig.of("YOUR_PLAY_GAMES_ID_1"), LeaderboardConfig.of("YOUR_PLAY_GAMES_ID_2"), LeaderboardConfig.of("DAILYCHALLENGE"));
            }
            case 1:{
                CheckersBase base=(CheckersBase)source;
                Objects.requireNonNull(base);

                return   ThemeSpecs.TONAL;
            }
            case 2:{
                LifecycleModule module=(LifecycleModule)source;
                Objects.requireNonNull(module);

                TileSpec spec = TileSpecs.defaultSpec;
                // Only this kind reads a static field that may hold null, so only this kind
                // rejects an unset value with a NullPointerException.
                if (spec == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return spec;
                }
            }
            case 3:
            {
                AssetSetup setup=(AssetSetup) source;
                Objects.requireNonNull(setup);

                // Kinds 0, 3 and 4 create a new object on every call; kinds 1, 2 and the default
                // return shared values.
                return new AssetManager();
            }
            case 4:{
                RenderBinding binding=(RenderBinding) source;
                Objects.requireNonNull(binding);

                return new ValueHolder<>();
            }
        }
        RenderModule module=(RenderModule)source;
        Objects.requireNonNull(module);
        return DefaultRenderer.INSTANCE;
    }

}
