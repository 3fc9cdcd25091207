/*
 * Holds five fixed theme catalogs. Each is a ThemeList built once, at class initialization, from
 * an immutable Guava list of ThemeItem entries made of a key, a ThemeSpecs value and a number.
 * Nothing here picks a list or reads the items; callers choose a catalog by field. In every list
 * the numbers never decrease from first item to last, and the "kids" key is paired with VIBRANT in
 * all five lists, whatever specs the other items use.
 */
package app.boardui;

import app.theme.ThemeSpecs;
import com.google.common.collect.ImmutableList;

/**
 * Has only static members; the lists are shared by all callers and cannot be altered through the
 * ImmutableList they wrap.
 */
public final class BoardThemes {
    /**
     * Differs from darkThemes only in its first item, which uses VIBRANT rather than EXPRESSIVE;
     * the other ten items match in key, spec and number, including "dark" with DEFAULT and
     * "galaxy" with TONAL.
     */
    public static final ThemeList mainThemes = new ThemeList(
            ImmutableList.of(
                    new ThemeList.ThemeItem("", ThemeSpecs.VIBRANT, 0),
                    new ThemeList.ThemeItem("dark", ThemeSpecs.DEFAULT, 0),
                    new ThemeList.ThemeItem("kids", ThemeSpecs.VIBRANT, 0),
                    new ThemeList.ThemeItem("totoro", ThemeSpecs.VIBRANT, 20),
                    new ThemeList.ThemeItem("mountain", ThemeSpecs.VIBRANT, 20),
                    new ThemeList.ThemeItem("galaxy", ThemeSpecs.TONAL, 30),
                    new ThemeList.ThemeItem("panda", ThemeSpecs.VIBRANT, 40),
                    new ThemeList.ThemeItem("gbeach", ThemeSpecs.VIBRANT, 40),
                    new ThemeList.ThemeItem("anime", ThemeSpecs.VIBRANT, 80),
                    new ThemeList.ThemeItem("kpop", ThemeSpecs.VIBRANT, 90),
                    new ThemeList.ThemeItem("yn", ThemeSpecs.VIBRANT, 100)
            )
    );
    /**
     * Has eleven items with the same keys and numbers as mainThemes, item for item. Changing a key
     * or number in one of these two lists without the other makes them drift apart.
     */
    public static final ThemeList darkThemes = new ThemeList(
            ImmutableList.of(
                    new ThemeList.ThemeItem("", ThemeSpecs.EXPRESSIVE, 0),
                    new ThemeList.ThemeItem("dark", ThemeSpecs.DEFAULT, 0),
                    new ThemeList.ThemeItem("kids", ThemeSpecs.VIBRANT, 0),
                    new ThemeList.ThemeItem("totoro", ThemeSpecs.VIBRANT, 20),
                    new ThemeList.ThemeItem("mountain", ThemeSpecs.VIBRANT, 20),
                    new ThemeList.ThemeItem("galaxy", ThemeSpecs.TONAL, 30),
                    new ThemeList.ThemeItem("panda", ThemeSpecs.VIBRANT, 40),
                    new ThemeList.ThemeItem("gbeach", ThemeSpecs.VIBRANT, 40),
                    new ThemeList.ThemeItem("anime", ThemeSpecs.VIBRANT, 80),
                    new ThemeList.ThemeItem("kpop", ThemeSpecs.VIBRANT, 90),
                    new ThemeList.ThemeItem("yn", ThemeSpecs.VIBRANT, 100)
            )
    );
    /**
     * Uses its own key set and gives every item TONAL except "kids". It has four items at 0 before
     * the first 20, where mainThemes has three.
     */
    public static final ThemeList chessThemes = new ThemeList(
            ImmutableList.of(
                    new ThemeList.ThemeItem("", ThemeSpecs.TONAL, 0),
                    new ThemeList.ThemeItem("kids", ThemeSpecs.VIBRANT, 0),
                    new ThemeList.ThemeItem("chess", ThemeSpecs.TONAL, 0),
                    new ThemeList.ThemeItem("flowers", ThemeSpecs.TONAL, 0),
                    new ThemeList.ThemeItem("totoro", ThemeSpecs.TONAL, 20),
                    new ThemeList.ThemeItem("house", ThemeSpecs.TONAL, 30),
                    new ThemeList.ThemeItem("cute", ThemeSpecs.TONAL, 40),
                    new ThemeList.ThemeItem("gpink", ThemeSpecs.TONAL, 40),
                    new ThemeList.ThemeItem("g", ThemeSpecs.TONAL, 80),
                    new ThemeList.ThemeItem("kpop", ThemeSpecs.TONAL, 90),
                    new ThemeList.ThemeItem("goku", ThemeSpecs.TONAL, 100)
            )
    );
    /**
     * It has the same keys and numbers as paintingThemes, and every item uses MONOCHROME except
     * the second.
     */
    public static final ThemeList cityThemes = new ThemeList(
            ImmutableList.of(
                    new ThemeList.ThemeItem("", ThemeSpecs.MONOCHROME, 0),
                    new ThemeList.ThemeItem("kids", ThemeSpecs.VIBRANT, 0),
                    new ThemeList.ThemeItem("totoro", ThemeSpecs.MONOCHROME, 20),
                    new ThemeList.ThemeItem("galaxy", ThemeSpecs.MONOCHROME, 20),
                    new ThemeList.ThemeItem("city", ThemeSpecs.MONOCHROME, 30),
                    new ThemeList.ThemeItem("painting", ThemeSpecs.MONOCHROME, 40),
                    new ThemeList.ThemeItem("ronaldo", ThemeSpecs.MONOCHROME, 40),
                    new ThemeList.ThemeItem("g", ThemeSpecs.MONOCHROME, 80),
                    new ThemeList.ThemeItem("g2", ThemeSpecs.MONOCHROME, 90),
                    new ThemeList.ThemeItem("lee", ThemeSpecs.MONOCHROME, 100)
            )
    );
    /**
     * Every item uses NEUTRAL except "kids". With ten items it is one shorter than mainThemes, and
     * it has two items at 20 and two at 40.
     */
    public static final ThemeList paintingThemes = new ThemeList(
            ImmutableList.of(
                    new ThemeList.ThemeItem("", ThemeSpecs.NEUTRAL, 0),
                    new ThemeList.ThemeItem("kids", ThemeSpecs.VIBRANT, 0),
                    new ThemeList.ThemeItem("totoro", ThemeSpecs.NEUTRAL, 20),
                    new ThemeList.ThemeItem("galaxy", ThemeSpecs.NEUTRAL, 20),
                    new ThemeList.ThemeItem("city", ThemeSpecs.NEUTRAL, 30),
                    new ThemeList.ThemeItem("painting", ThemeSpecs.NEUTRAL, 40),
                    new ThemeList.ThemeItem("ronaldo", ThemeSpecs.NEUTRAL, 40),
                    new ThemeList.ThemeItem("g", ThemeSpecs.NEUTRAL, 80),
                    new ThemeList.ThemeItem("g2", ThemeSpecs.NEUTRAL, 90),
                    new ThemeList.ThemeItem("lee", ThemeSpecs.NEUTRAL, 100)
            )
    );
}
