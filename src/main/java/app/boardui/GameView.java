package app.boardui;

/**
 * Entries are addressed by string key. buy takes a key and a price and reports the outcome as a
 * boolean.
 */
public interface GameView {
    int getCount();

    void showBalance();

    boolean contains(String key);

    void showNotEnoughCoins();

    void refresh();

    boolean buy(String key, int price);
}
