/*
 * Adds a fixed amount to a wallet's coin balance, saves the new total under "coin_balance" in the
 * wallet's preferences, flushes them, and then dispatches a CoinBalanceChangedEvent carrying the
 * old and new totals.
 */
package app.boardui;

import events.CoinBalanceChangedEvent;

import java.util.Objects;

public final class CoinAddTask implements Runnable {
    public final CoinWallet wallet;
    public final int amount;

    public CoinAddTask(CoinWallet wallet, int amount) {
        this.wallet = wallet;
        this.amount = amount;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(wallet);
        // Any RuntimeException from these steps is caught and dropped. Because the field is
        // assigned first, a failure in the write or the dispatch leaves the raised balance in
        // memory.
        try {
            int previous = wallet.coinBalance;
            int updated = wallet.coinBalance = amount + previous;
            wallet.preferences.putInteger("coin_balance", updated);
            wallet.preferences.flush();
            wallet.eventBus.dispatch(new CoinBalanceChangedEvent(previous, wallet.coinBalance));
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }
}
