package app.boardui;

public final class SplashTimer implements Runnable {

    @Override
    public final void run() {
            CoinWallet w = this.screen;
            // Schedules with zero delay. The scheduled task hands the wallet's executor a
            // CoinAddTask with index 5.
            w.gameConfig.schedule(0L, null, null,
                    new ExecutorTask(w,5));
        }
    public SplashTimer(CoinWallet screen, int seedStartTimer) {


        this.screen = screen;
    }

    public final CoinWallet screen;
}
