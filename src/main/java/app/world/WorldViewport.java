package app.world;

import app.geometry.Margin;

/** The world viewport and the margins it keeps around the board. */
public class WorldViewport {
    /** Builds the margins. */
    public interface MarginProvider {
        Margins createMargin();
    }

    /** The margins of the viewport. */
    public static class Margins {
        public final Margin margin;

        public Margins(Margin margin) {
            this.margin = margin;
        }
    }
}
