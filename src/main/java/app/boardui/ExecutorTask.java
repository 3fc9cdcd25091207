package app.boardui;

public final class ExecutorTask implements Runnable {

    @Override

        public final void run() {
            CoinWallet w = this.screen;
            // The work goes to the wallet's executor instead of running here. The index passes
            // through unchanged.
            w.executor.execute(new CoinAddTask(w, index));
        }
    public final int index;
    public final CoinWallet screen;
    public ExecutorTask(CoinWallet screen, int seedPage) {
        this.index = seedPage;
        this.screen = screen;
    }
}
