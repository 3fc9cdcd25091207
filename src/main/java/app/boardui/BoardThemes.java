package app.boardui;

import app.theme.ThemeSpecs;
import com.google.common.collect.ImmutableList;

/**
 * Static theme lists. Each ThemeItem takes a key, a ThemeSpec and a number, and within every list
 * that number never decreases from one item to the next.
 */
public final class BoardThemes {
    /**
     * Same keys, specs and numbers as darkThemes except for the first item's spec, which is
     * VIBRANT here and EXPRESSIVE there.
     */
    public static final ThemeList mainThemes = new ThemeList(
            ImmutableList.of(
                    new ThemeList.ThemeItem("", ThemeSpecs.vibrantTheme, 0),
                    new ThemeList.ThemeItem("dark", ThemeSpecs.defaultTheme, 0),
                    new ThemeList.ThemeItem("kids", ThemeSpecs.vibrantTheme, 0),
                    new ThemeList.ThemeItem("totoro", ThemeSpecs.vibrantTheme, 20),
                    new ThemeList.ThemeItem("mountain", ThemeSpecs.vibrantTheme, 20),
                    new ThemeList.ThemeItem("galaxy", ThemeSpecs.tonalTheme, 30),
                    new ThemeList.ThemeItem("panda", ThemeSpecs.vibrantTheme, 40),
                    new ThemeList.ThemeItem("gbeach", ThemeSpecs.vibrantTheme, 40),
                    new ThemeList.ThemeItem("anime", ThemeSpecs.vibrantTheme, 80),
                    new ThemeList.ThemeItem("kpop", ThemeSpecs.vibrantTheme, 90),
                    new ThemeList.ThemeItem("yn", ThemeSpecs.vibrantTheme, 100)
            )
    );
    /**
     * Mirrors mainThemes item for item apart from the first spec, so adding or reordering an entry
     * in one list without the other makes them diverge.
     */
    public static final ThemeList darkThemes = new ThemeList(
            ImmutableList.of(
                    new ThemeList.ThemeItem("", ThemeSpecs.expressiveTheme, 0),
                    new ThemeList.ThemeItem("dark", ThemeSpecs.defaultTheme, 0),
                    new ThemeList.ThemeItem("kids", ThemeSpecs.vibrantTheme, 0),
                    new ThemeList.ThemeItem("totoro", ThemeSpecs.vibrantTheme, 20),
                    new ThemeList.ThemeItem("mountain", ThemeSpecs.vibrantTheme, 20),
                    new ThemeList.ThemeItem("galaxy", ThemeSpecs.tonalTheme, 30),
                    new ThemeList.ThemeItem("panda", ThemeSpecs.vibrantTheme, 40),
                    new ThemeList.ThemeItem("gbeach", ThemeSpecs.vibrantTheme, 40),
                    new ThemeList.ThemeItem("anime", ThemeSpecs.vibrantTheme, 80),
                    new ThemeList.ThemeItem("kpop", ThemeSpecs.vibrantTheme, 90),
                    new ThemeList.ThemeItem("yn", ThemeSpecs.vibrantTheme, 100)
            )
    );
    /**
     * Has its own key set. Every item uses TONAL except the second, which uses VIBRANT as the
     * matching item does in the other lists.
     */
    public static final ThemeList chessThemes = new ThemeList(
            ImmutableList.of(
                    new ThemeList.ThemeItem("", ThemeSpecs.tonalTheme, 0),
                    new ThemeList.ThemeItem("kids", ThemeSpecs.vibrantTheme, 0),
                    new ThemeList.ThemeItem("chess", ThemeSpecs.tonalTheme, 0),
                    new ThemeList.ThemeItem("flowers", ThemeSpecs.tonalTheme, 0),
                    new ThemeList.ThemeItem("totoro", ThemeSpecs.tonalTheme, 20),
                    new ThemeList.ThemeItem("house", ThemeSpecs.tonalTheme, 30),
                    new ThemeList.ThemeItem("cute", ThemeSpecs.tonalTheme, 40),
                    new ThemeList.ThemeItem("gpink", ThemeSpecs.tonalTheme, 40),
                    new ThemeList.ThemeItem("g", ThemeSpecs.tonalTheme, 80),
                    new ThemeList.ThemeItem("kpop", ThemeSpecs.tonalTheme, 90),
                    new ThemeList.ThemeItem("goku", ThemeSpecs.tonalTheme, 100)
            )
    );
    /**
     * It has the same keys and numbers as paintingThemes, and every item uses MONOCHROME except
     * the second.
     */
    public static final ThemeList cityThemes = new ThemeList(
            ImmutableList.of(
                    new ThemeList.ThemeItem("", ThemeSpecs.monochromeTheme, 0),
                    new ThemeList.ThemeItem("kids", ThemeSpecs.vibrantTheme, 0),
                    new ThemeList.ThemeItem("totoro", ThemeSpecs.monochromeTheme, 20),
                    new ThemeList.ThemeItem("galaxy", ThemeSpecs.monochromeTheme, 20),
                    new ThemeList.ThemeItem("city", ThemeSpecs.monochromeTheme, 30),
                    new ThemeList.ThemeItem("painting", ThemeSpecs.monochromeTheme, 40),
                    new ThemeList.ThemeItem("ronaldo", ThemeSpecs.monochromeTheme, 40),
                    new ThemeList.ThemeItem("g", ThemeSpecs.monochromeTheme, 80),
                    new ThemeList.ThemeItem("g2", ThemeSpecs.monochromeTheme, 90),
                    new ThemeList.ThemeItem("lee", ThemeSpecs.monochromeTheme, 100)
            )
    );
    /**
     * Matches cityThemes item for item, with NEUTRAL in place of MONOCHROME and the second item
     * still VIBRANT.
     */
    public static final ThemeList paintingThemes = new ThemeList(
            ImmutableList.of(
                    new ThemeList.ThemeItem("", ThemeSpecs.neutralTheme, 0),
                    new ThemeList.ThemeItem("kids", ThemeSpecs.vibrantTheme, 0),
                    new ThemeList.ThemeItem("totoro", ThemeSpecs.neutralTheme, 20),
                    new ThemeList.ThemeItem("galaxy", ThemeSpecs.neutralTheme, 20),
                    new ThemeList.ThemeItem("city", ThemeSpecs.neutralTheme, 30),
                    new ThemeList.ThemeItem("painting", ThemeSpecs.neutralTheme, 40),
                    new ThemeList.ThemeItem("ronaldo", ThemeSpecs.neutralTheme, 40),
                    new ThemeList.ThemeItem("g", ThemeSpecs.neutralTheme, 80),
                    new ThemeList.ThemeItem("g2", ThemeSpecs.neutralTheme, 90),
                    new ThemeList.ThemeItem("lee", ThemeSpecs.neutralTheme, 100)
            )
    );
}
