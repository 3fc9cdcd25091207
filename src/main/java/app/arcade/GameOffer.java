/*
 * Chooses another game to promote. Picker asks the catalog for a store's entries, keeps those the
 * install checker reports as not installed, and draws one at random with chance proportional to
 * its weight. The outcome is a GameOffer, which is disabled with a null entry when nothing can be
 * offered. Loading the class also builds a fixed set of entries through the GameEntry factories,
 * and maybeLaterText supplies a localized label for declining.
 */
package app.arcade;

import app.license.LicenseInfo;
import app.license.Variant;
import logging.Logger;
import logging.LoggerFactory;
import app.platform.Platform;
import random.Chance;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GameOffer {
  /**
   * False means no game was chosen and entry is then null, so read entry only when this is true.
   */
  public final boolean enabled;
  /**
   * Copied from the Picker that built the offer.
   */
  public final Locale locale;
  public final GameEntry entry;

  public GameOffer(Locale locale, boolean enabled, GameEntry entry) {
    this.enabled = enabled;
    this.locale = locale;
    this.entry = entry;
  }

  /**
   * Holds the locale, install checker and logger that every pick call reuses; PickerFactory
   * creates a new one on each get.
   */
  public static final class Picker {
    public final Locale locale;
    /**
     * Only isInstalled is used here, taking an entry's package name and tag.
     */
    public final AdsController installChecker;
    public final Logger logger;

    public Picker(
        Locale locale,
        AdsController installChecker,
        LoggerFactory loggerFactory) {
      this.locale = locale;
      this.installChecker = installChecker;
      logger = loggerFactory.create(Picker.class);
    }

    /**
     * Builds a new offer on each call. Because of the random draw, repeated calls with the same
     * catalog can return different games.
     */
    public GameOffer pick(
        GameCatalog gameCatalog,
        Platform store) {
      List<GameEntry> candidates = new ArrayList<>();

      // An unknown store yields an empty list from entriesFor, which leads to the disabled offer
      // below.
      for (GameEntry entry : gameCatalog.entriesFor(store)) {
        // Only uninstalled games become candidates, and every entry is logged either way.
        if (!installChecker.isInstalled(entry.packageName, entry.tag)) {
          logger.log("Not installed: " + entry.name);
          candidates.add(entry);
        } else {
          logger.log("Installed: " + entry.name);
        }
      }

      // With no candidate there is nothing to draw, so the offer is disabled with a null entry.
      if (candidates.isEmpty()) {
        return new GameOffer(locale, false, null);
      }

      // Weighted random choice among the games that are not installed yet.
      int pickBound = 0;
      // pickBound becomes the total weight; for example, candidates weighing 8, 4 and 6 give 18.
      for (GameEntry candidate : candidates) {
        pickBound += candidate.weight;
      }
      int pickIndex = Chance.random.current().nextInt(pickBound);
      // At each step the game is either picked, if pickIndex falls inside its weight, or its
      // weight is subtracted. With weights 8, 4, 6 and a draw of 10: 10 is not below 8, leaving 2;
      // 2 is below 4, so the game weighing 4 is chosen.
      for (GameEntry game : candidates) {
        if (pickIndex < game.weight) {
          return new GameOffer(locale, true, game);
        }
        pickIndex -= game.weight;
      }
      // Reached only when the walk uses up every weight without a match; the offer is then
      // disabled.
      return new GameOffer(locale, false, null);
    }

  }

  /**
   * Built during class initialization, before the static block below, because static initializers
   * run in textual order. If its variant lookup returns null, createFromGame throws and GameOffer
   * fails to initialize.
   */
  public static final GameEntry damaItaliana =
      GameEntry.createFromGame(
          "Dama Italiana", LicenseInfo.CHECKERS, Variant.ITALIAN, 8);

  // Builds the remaining catalogue entries; the results are not kept.
  static {
    // All these calls run when GameOffer is first initialized. A null variant lookup in
    // createFromGame or createHtmlEntry therefore aborts class initialization with
    // ExceptionInInitializerError.
    GameEntry.createFromGame("Minesweeper", LicenseInfo.MINESWEEPER, Variant.WORLDWIDE, 8);
    GameEntry.createFromGame("Connect 4", LicenseInfo.CONNECT_FOUR, Variant.WORLDWIDE, 4);
    GameEntry.createFromGame("Chess", LicenseInfo.CHESS, Variant.WORLDWIDE, 8);
    GameEntry.createFromGame("2048", LicenseInfo.GAME_2048, Variant.WORLDWIDE, 6);
    GameEntry.createFromGame("Lines", LicenseInfo.LINES, Variant.WORLDWIDE, 8);
    GameEntry.createFromGame("Sudoku", LicenseInfo.SUDOKU, Variant.WORLDWIDE, 6);
    GameEntry.createFromGame("Reversi", LicenseInfo.REVERSI, Variant.WORLDWIDE, 4);
    GameEntry.createFromGame("Gomoku", LicenseInfo.GOMOKU, Variant.WORLDWIDE, 8);
    GameEntry.createFromGame("Chinese Chess", LicenseInfo.CHINESE_CHESS, Variant.WORLDWIDE, 6);
    // Google entries given directly by package name, without any variant lookup.
    GameEntry.createGooglePackage("Bubble Pop", "com.rensalix.bubble.pop", 6);
    GameEntry.createGooglePackage("Onet", "com.rensalix.onet", 12);
    GameEntry.createFromGame("Solitaire", LicenseInfo.SOLITAIRE, Variant.WORLDWIDE, 10);
    GameEntry.createFromGame("Tic Tac Toe", LicenseInfo.TIC_TAC_TOE, Variant.WORLDWIDE, 1);
    GameEntry.createFromGame("Freecell", LicenseInfo.FREECELL, Variant.WORLDWIDE, 4);
    GameEntry.createFromGame("Janggi", LicenseInfo.JANGGI, Variant.WORLDWIDE, 2);
    GameEntry.createFromGame("Damas", LicenseInfo.CHECKERS, Variant.BRAZILIAN, 10);
    GameEntry.createFromGame("\u0448\u0430\u0448\u043a\u0438", LicenseInfo.CHECKERS, Variant.RUSSIAN, 6);
    // iOS entries put a store identifier string in the package field, and the same checkers game
    // appears here under several names.
    GameEntry.createIosEntry("\u0448\u0430\u0448\u043a\u0438", LicenseInfo.CHECKERS, "1132439007", 6);
    GameEntry.createIosEntry("Dames", LicenseInfo.CHECKERS, "1265678395", 6);
    GameEntry.createIosEntry("Dammen", LicenseInfo.CHECKERS, "1269431821", 6);
    GameEntry.createIosEntry("Dama", LicenseInfo.CHECKERS, "1613053014", 6);
    GameEntry.createIosEntry("Dame", LicenseInfo.CHECKERS, "6443728850", 6);
    GameEntry.createIosEntry("Damas", LicenseInfo.CHECKERS, "6443978403", 6);
    GameEntry.createIosEntry(
        "\u0e2b\u0e21\u0e32\u0e01\u0e2e\u0e2d\u0e2a\u0e48", LicenseInfo.CHECKERS, "1260381473", 6);
    GameEntry.createFromGame("Dames", LicenseInfo.CHECKERS, Variant.FRENCH, 6);
    GameEntry.createFromGame("Dame", LicenseInfo.CHECKERS, Variant.GERMAN, 6);
    GameEntry.createFromGame("Damas", LicenseInfo.CHECKERS, Variant.SPANISH, 6);
    GameEntry.createFromGame(
        "\u0e2b\u0e21\u0e32\u0e01\u0e2e\u0e2d\u0e2a\u0e48", LicenseInfo.CHECKERS, Variant.THAI, 8);
    GameEntry.createFromGame("Dammen", LicenseInfo.CHECKERS, Variant.DUTCH, 8);
    GameEntry.createIosEntry("Color Lines", LicenseInfo.LINES, "1128209648", 10);
    GameEntry.createIosEntry("2048", LicenseInfo.GAME_2048, "1352831848", 8);
    GameEntry.createIosEntry("FreeCell", LicenseInfo.FREECELL, "1378022518", 8);
    GameEntry.createIosEntry("Sudoku", LicenseInfo.SUDOKU, "1387281887", 8);
    GameEntry.createIosEntry("Five in a Row", LicenseInfo.GOMOKU, "1107349135", 8);
    GameEntry.createIosEntry("Caro", LicenseInfo.GOMOKU, "1088543035", 4);
    GameEntry.createIosEntry("Four", LicenseInfo.SUDOKU_4X4, "1447590387", 2);
    GameEntry.createIosEntry("Minesweeper", LicenseInfo.MINESWEEPER, "1101590054", 8);
    GameEntry.createIosEntry("Connect 4", LicenseInfo.CONNECT_FOUR, "1097338042", 6);
    GameEntry.createIosEntry("Chess", LicenseInfo.CHESS, "1115318362", 8);
    GameEntry.createIosEntry("Easy Chess", LicenseInfo.CHESS, "1092887433", 2);
    GameEntry.createIosEntry("Reversi", LicenseInfo.REVERSI, "1105294832", 4);
    GameEntry.createIosEntry("Gomoku", LicenseInfo.GOMOKU, "1110622744", 8);
    GameEntry.createIosEntry("Easy Gomoku", LicenseInfo.GOMOKU, "1110083683", 4);
    GameEntry.createIosEntry("Chinese Chess", LicenseInfo.CHINESE_CHESS, "1090706558", 2);
    GameEntry.createIosEntry("Bubble Pop", LicenseInfo.BUBBLE_POP, "1599883308", 6);
    GameEntry.createIosEntry("ONET", LicenseInfo.ONET, "1641830004", 10);
    GameEntry.createIosEntry("Janggi", LicenseInfo.JANGGI, "6444231248", 2);
    GameEntry.createIosEntry("Go", LicenseInfo.GO, "6444382651", 3);
    GameEntry.createIosEntry("Tic-tac-toe", LicenseInfo.TIC_TAC_TOE, "1437968963", 8);
    GameEntry.createIosEntry("Solitaire", LicenseInfo.SOLITAIRE, "1439024523", 8);
    GameEntry.createIosEntry("UXO", LicenseInfo.ULTIMATE_TIC_TAC_TOE, "1446180734", 2);
    GameEntry.createIosEntry("Fruit", LicenseInfo.FRUIT, "1457409392", 10);
    // For HTML entries the package comes from the HTML variant lookup and the icon from the game
    // slug.
    GameEntry.createWorldwideHtmlEntry("Color Lines", LicenseInfo.LINES, 10);
    GameEntry.createWorldwideHtmlEntry("2048", LicenseInfo.GAME_2048, 7);
    GameEntry.createWorldwideHtmlEntry("FreeCell", LicenseInfo.FREECELL, 3);
    GameEntry.createWorldwideHtmlEntry("Sudoku", LicenseInfo.SUDOKU, 5);
    GameEntry.createWorldwideHtmlEntry("Minesweeper", LicenseInfo.MINESWEEPER, 5);
    GameEntry.createWorldwideHtmlEntry("Solitaire", LicenseInfo.SOLITAIRE, 9);
    GameEntry.createWorldwideHtmlEntry("Chess", LicenseInfo.CHESS, 9);
    GameEntry.createWorldwideHtmlEntry("Four in a Row", LicenseInfo.CONNECT_FOUR, 8);
    GameEntry.createWorldwideHtmlEntry("Reversi (Othello)", LicenseInfo.REVERSI, 6);
    // Variants other than worldwide go through createHtmlEntry directly.
    GameEntry.createHtmlEntry("Checkers", LicenseInfo.CHECKERS, Variant.AMERICAN, 7);
    GameEntry.createHtmlEntry("Caro (Gomoku)", LicenseInfo.GOMOKU, Variant.VIETNAMESE, 5);
    GameEntry.createWorldwideHtmlEntry("Gomoku", LicenseInfo.GOMOKU, 6);
    GameEntry.createWorldwideHtmlEntry("Tic Tac Toe", LicenseInfo.TIC_TAC_TOE, 10);
    GameEntry.createWorldwideHtmlEntry("Tic Tac Toe 4 Ultimate", LicenseInfo.ULTIMATE_TIC_TAC_TOE, 10);
    GameEntry.createWorldwideHtmlEntry("Sudoku Mini 4x4", LicenseInfo.SUDOKU_4X4, 8);
    // Every OSX entry gets weight 1 and no icon.
    GameEntry.createOsxEntry("Chess", LicenseInfo.CHESS, "1403680083");
    GameEntry.createOsxEntry("Connect 4", LicenseInfo.CONNECT_FOUR, "1424962628");
    GameEntry.createOsxEntry("Reversi (Othello)", LicenseInfo.REVERSI, "1412470976");
    GameEntry.createOsxEntry("Gomoku", LicenseInfo.GOMOKU, "1434186493");
    GameEntry.createOsxEntry("Minesweeper", LicenseInfo.MINESWEEPER, "1434186479");
    GameEntry.createOsxEntry("Lines", LicenseInfo.LINES, "1411976156");
    GameEntry.createOsxEntry("Chinese Chess", LicenseInfo.CHINESE_CHESS, "1409316060");
    GameEntry.createOsxEntry("Janggi", LicenseInfo.JANGGI, "6444231276");
    GameEntry.createOsxEntry("Go", LicenseInfo.GO, "6444389385");
    GameEntry.createOsxEntry("FreeCell", LicenseInfo.FREECELL, "1380938354");
    GameEntry.createOsxEntry("Solitaire", LicenseInfo.SOLITAIRE, "1399953234");
    GameEntry.createOsxEntry("Sudoku Premium", LicenseInfo.SUDOKU, "1434988793");
    GameEntry.createOsxEntry("Sudoku", LicenseInfo.SUDOKU, "1383809939");
    GameEntry.createOsxEntry("Sudoku 4x4", LicenseInfo.SUDOKU_4X4, "1447592993");
    GameEntry.createOsxEntry("2048", LicenseInfo.GAME_2048, "1392815047");
    GameEntry.createOsxEntry("Tic-Tac-Toe", LicenseInfo.TIC_TAC_TOE, "1409048532");
    GameEntry.createOsxEntry("UXO", LicenseInfo.ULTIMATE_TIC_TAC_TOE, "1446179117");
    GameEntry.createOsxEntry("Fruit", LicenseInfo.FRUIT, "1456327526");
    GameEntry.createOsxEntry("Checkers", LicenseInfo.CHECKERS, "1421835215");
    GameEntry.createOsxEntry("Dame", LicenseInfo.CHECKERS, "1445643078");
    GameEntry.createOsxEntry("\u0428\u0430\u0448\u043a\u0438", LicenseInfo.CHECKERS, "1445798766");
  }

  /**
   * Matches only the language part of the locale, so region variants such as pt_BR and pt_PT share
   * one text. Any language not listed, including an empty one, falls back to English.
   */
  public static String maybeLaterText(Locale locale) {
    switch (locale.getLanguage()) {
      case "cs":
        return "Později";
      case "es":
        return "Quizas mas tarde";
      case "vi":
        return "Lúc khác";
      case "de":
        return "Vielleicht später";
      case "sk":
        return "Neskôr";
      case "pt":
        return "Mais tarde";
      case "tr":
        return "Sonra";
      case "zh":
        return "后来";
      case "th":
        return "ไว้ก่อน";
      case "hu":
        return "A későbbiekben";
      case "in":
        return "Mungkin nanti";
      case "it":
        return "Forse più tardi";
      case "nl":
        return "Misschien later";
      case "fr":
        return "Peut-être plus tard";
      case "ko":
        return "나중에";
      case "ru":
        return "Может быть позже";
      case "ja":
        return "後で";
      default:
        return "Maybe later";
    }
  }

}
