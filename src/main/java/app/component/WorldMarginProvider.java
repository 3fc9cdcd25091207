/*
 * Computes world viewport margins from the activity's display density. It converts 48
 * density-independent units horizontally and 27 vertically to pixels, or returns zero on all sides
 * when the display options turn margins off. Each call creates a logger for PurchaseContext and
 * logs the density before computing.
 */
package app.component;

import app.core.DisplayOptions;
import app.geometry.Margin;
import logging.Logger;
import logging.LoggerFactory;
import app.world.WorldViewport;

import java.util.Objects;

public final class WorldMarginProvider implements WorldViewport.MarginProvider {

    public final PurchaseContext holder;
    public final LoggerFactory loggerFactory;
    public final DisplayOptions settings;

    @Override
    public final WorldViewport.Margins createMargin() {
        Objects.requireNonNull(holder);

        Logger log = loggerFactory.create(PurchaseContext.class);
        log.log("Calculate WorldPxMargin: Density " + holder.activity.getResources().getDisplayMetrics().density);
            // The int cast truncates: at density 2.625 the horizontal margin is 48 × 2.625 = 126
            // pixels and the vertical 70.875, cut to 70.
            int horizontal = (int)(48.0F* holder.activity.getResources().getDisplayMetrics().density);
            int vertical = (int)(27.0F* holder.activity.getResources().getDisplayMetrics().density);


        // Both sizes are computed and logged even when useMargins is false; only the returned
        // Margin switches to zeros.
        return new WorldViewport.Margins(settings.useMargins() ? new Margin(vertical, vertical, horizontal, horizontal) : new Margin(0.0F, 0.0F, 0.0F, 0.0F));
    }

    public WorldMarginProvider(PurchaseContext holder, LoggerFactory loggerFactory, DisplayOptions settings) {
        this.holder = holder;
        this.loggerFactory = loggerFactory;
        this.settings = settings;
    }


}
