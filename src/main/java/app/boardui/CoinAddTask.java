package app.boardui;

import events.CoinBalanceChangedEvent;

import java.util.Objects;

public final class CoinAddTask implements Runnable {
    public final CoinWallet onInsert;
    public final int onClear;

    public CoinAddTask(CoinWallet onInsert, int onClear) {
        this.onInsert = onInsert;
        this.onClear = onClear;
    }

    @Override
    public final void run() {
        CoinWallet coinWallet = onInsert;
        int i = onClear;
        Objects.requireNonNull(coinWallet);
        try {
            int previous = coinWallet.coinBalance;
            // Adds the amount to the balance, so 250 plus 1000 gives 1250, then stores it under
            // "coin_balance".
            int updated = coinWallet.coinBalance = i + previous;
            coinWallet.preferences.putInteger("coin_balance", updated);
            coinWallet.preferences.flush();
            // The event carries both the old and the new balance.
            coinWallet.eventBus.dispatch(new CoinBalanceChangedEvent(previous, coinWallet.coinBalance));
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }
}
