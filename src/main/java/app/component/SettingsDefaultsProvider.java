/*
 * Serves one of four default values chosen by id, with no wrapped provider; each branch first
 * requires the module to be non-null. Id 0 returns the LicenseInfo.DEFAULT constant, and ids 1 and
 * 2 build a new empty item list holder or tile colour swatch per call. Any other id builds
 * one-player settings.
 */
package app.component;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import app.boardui.ItemListHolder;
import com.google.common.collect.ImmutableList;
import app.color.Colors;
import graphics.ColorSwatch;
import javax.inject.Provider;
import app.license.LicenseInfo;

import java.util.Objects;

/**
 * Hands out the {@link GameModule} default selected by {@code id}.
 */
public final class SettingsDefaultsProvider implements Provider {
    public final int id;
    public final GameModule module;

    public SettingsDefaultsProvider(GameModule module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    Objects.requireNonNull(module);
                    LicenseInfo licenseInfo = LicenseInfo.DEFAULT;
                    Objects.requireNonNull(licenseInfo, "Cannot return null from a non-@Nullable @Provides method");
                    return licenseInfo;
                }
            case 1:
                {
                    Objects.requireNonNull(module);
                    // ImmutableList.of() gives an empty list, so the holder starts with no items.
                    ImmutableList<ItemListHolder.EmptyItem> items = ImmutableList.of();
                    return new ItemListHolder(items);
                }
            case 2:
                {
                    Objects.requireNonNull(module);
                    return new ColorSwatch(Colors.TILE_COLOR);
                }
            default:
                {
                    Objects.requireNonNull(module);
                    // The one-player settings use GameSide.FIRST, AIDifficulty.MEDIUM and
                    // TimeConstraints.TIME_5, and the factory result is null-checked before it is
                    // returned.
                    TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
                            AIDifficulty.MEDIUM, TimeConstraints.TIME_5);
                    Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
                    return settings;
                }
        }
    }
}
