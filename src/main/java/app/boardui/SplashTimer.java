package app.boardui;

public final class SplashTimer implements Runnable {

    @Override
    public final void run() {
            // Schedules with zero delay. The scheduled task hands the wallet's executor a
            // CoinAddTask with amount 5.
            wallet.promotionDisplay.schedule(0L, null, null,
                    new ExecutorTask(wallet,5));
        }
    public SplashTimer(CoinWallet wallet, int amount) {


        this.wallet = wallet;
    }

    public final CoinWallet wallet;
}
