package app.license;

import java.util.Locale;

/** The games of the publisher's catalogue; slug is the icon base name, gameName the short name. */
public enum LicenseInfo {
    CHECKERS, MINESWEEPER, CONNECT_FOUR, CHESS, GAME_2048, LINES, SUDOKU, SUDOKU_4X4, REVERSI, GOMOKU,
    CHINESE_CHESS, SOLITAIRE, TIC_TAC_TOE, ULTIMATE_TIC_TAC_TOE, FREECELL, JANGGI, BUBBLE_POP, ONET, GO, FRUIT,
    WEIQI;

    /** This app's own game. */
    public static final LicenseInfo DEFAULT = CHECKERS;

    public final String slug = name().toLowerCase(Locale.ENGLISH).replace("_", "");
    public final String gameName = slug;
}
