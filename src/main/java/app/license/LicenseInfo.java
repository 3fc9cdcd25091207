/*
 * Lists the catalogue's games, each with an icon slug and a title. In every entry the slug is the
 * title in lower case. GameVariant.suffix builds on the slug, so CHECKERS with FRENCH gives
 * "checkers.french".
 */
package app.license;

/** The games of the publisher's catalogue: slug is the icon's base name, gameName the title. */
public enum LicenseInfo {
  CHECKERS("checkers", "Checkers"),
  MINESWEEPER("minesweeper", "Minesweeper"),
  CONNECT_FOUR("connect4", "Connect4"),
  CHESS("chess", "Chess"),
  GAME_2048("2048", "2048"),
  LINES("lines", "Lines"),
  SUDOKU("sudoku", "Sudoku"),
  SUDOKU_4X4("sudoku4x4", "Sudoku4x4"),
  REVERSI("reversi", "Reversi"),
  GOMOKU("gomoku", "Gomoku"),
  CHINESE_CHESS("chinesechess", "ChineseChess"),
  SOLITAIRE("solitaire", "Solitaire"),
  TIC_TAC_TOE("tictactoe", "TicTacToe"),
  ULTIMATE_TIC_TAC_TOE("uxo", "UXO"),
  FREECELL("freecell", "FreeCell"),
  JANGGI("janggi", "Janggi"),
  BUBBLE_POP("bubblepop", "BubblePop"),
  ONET("onet", "Onet"),
  GO("go", "Go"),
  WEIQI("weiqi", "Weiqi"),
  FRUIT("fruit", "Fruit");

  /** This app's own game. */
  public static final LicenseInfo DEFAULT = CHECKERS;

  public final String slug;

  public final String gameName;

  /**
   * Both strings are kept exactly as given; neither is checked or changed here.
   */
  LicenseInfo(String slug, String gameName) {
    this.slug = slug;
    this.gameName = gameName;
  }
}
