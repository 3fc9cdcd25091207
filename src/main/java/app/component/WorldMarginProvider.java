package app.component;

import app.core.DisplayOptions;
import app.geometry.Margin;
import logging.LogSink;
import logging.Logger;
import logging.LoggerFactory;
import app.world.WorldViewport;

import java.util.Objects;

public final class WorldMarginProvider implements WorldViewport.MarginProvider {

    public final PurchaseContext holder;
    public final LoggerFactory logger;
    public final DisplayOptions settings;

    @Override
    public final WorldViewport.Margins createMargin() {
        PurchaseContext holder = this.holder;
        LoggerFactory logger = this.logger;
        DisplayOptions settings = this.settings;
        // A null holder throws before the logger or display metrics are touched.
        Objects.requireNonNull(holder);

        Logger log = logger.create(PurchaseContext.class);
        String message = new StringBuilder("Calculate WorldPxMargin: Density ").append(holder.activity.getResources().getDisplayMetrics().density).toString();
            Object[] args = new Object[0];
            ((LogSink)log).log(message, args);
            // Casting truncates: at density 1.5 the margins are 72 and 40 pixels, since 40.5 drops
            // to 40.
            int horizontal = (int)(48.0F* holder.activity.getResources().getDisplayMetrics().density);
            int vertical = (int)(27.0F* holder.activity.getResources().getDisplayMetrics().density);


        // With margins off, all four insets are zero; otherwise the first two sides take the
        // vertical value and the last two the horizontal.
        return new WorldViewport.Margins(settings.useMargins() ? new Margin((float)vertical, (float)vertical, (float)horizontal, (float)horizontal) : new Margin(0.0F, 0.0F, 0.0F, 0.0F));
    }

    public WorldMarginProvider(PurchaseContext holder, LoggerFactory logger, DisplayOptions settings) {
        this.holder = holder;
        this.logger = logger;
        this.settings = settings;
    }


}
