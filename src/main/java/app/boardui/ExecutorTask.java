package app.boardui;

public final class ExecutorTask implements Runnable {

    @Override

        public final void run() {
            // The work goes to the wallet's executor instead of running here. The amount passes
            // through unchanged.
            wallet.executor.execute(new CoinAddTask(wallet, amount));
        }
    public final int amount;
    public final CoinWallet wallet;
    public ExecutorTask(CoinWallet wallet, int amount) {
        this.amount = amount;
        this.wallet = wallet;
    }
}
