/*
 * Keeps the coin balance and the owned-item set behind GameView. buy charges a price, records the
 * item in ownership with a "citem_" prefix, saves the balance to preferences and dispatches a
 * CoinBalanceChangedEvent. refresh hands a 1000-coin CoinAddTask to the executor. Every user
 * message goes through showShareDialog, which shows it as a confirm dialog on the current
 * BoardParams. Preferences are not set here, so they must be assigned before buy or a CoinAddTask
 * writes through them.
 */
package app.boardui;

import app.action.DispatchTask;
import app.arcade.AnalyticsClient;
import app.arcade.PromotionDisplay;
import app.component.PieceFilter;
import billing.PurchaseState;
import billing.ProductTier;
import com.badlogic.gdx.Preferences;
import events.CoinBalanceChangedEvent;
import events.EventBus;
import events.FilteredListener;
import events.GameEvent;
import events.SecondPlayerEvent;
import app.persistence.SetStore;
import ui.view.BoardParams;
import util.observable.ObservableValue;

import java.util.concurrent.Executor;

public class CoinWallet implements GameView {
    
    public final EventBus<GameEvent> eventBus;
    public final Executor executor;
    public final AnalyticsClient shareOptions;
    public final PurchaseState saveService;
    public final PromotionDisplay promotionDisplay;
    public final SetStore ownership;
    public final ObservableValue<BoardParams> boardParams;
    public final ProductTier sharingTool;

    /**
     * Balance and preferences are not set by the constructor; buy and CoinAddTask write through
     * preferences.
     */
    public int coinBalance;

    public Preferences preferences;

    public CoinWallet(
            PurchaseState saveService,
            EventBus<SecondPlayerEvent> secondPlayerEvents,
            PromotionDisplay promotionDisplay,
            SetStore ownership,
            EventBus<GameEvent> eventBus,
            ObservableValue<BoardParams> boardParams,
            Executor executor,
            ProductTier sharingTool,
            AnalyticsClient shareOptions) {
        this.saveService = saveService;
        this.promotionDisplay = promotionDisplay;
        this.ownership = ownership;
        this.eventBus = eventBus;
        this.boardParams = boardParams;
        this.executor = executor;
        this.sharingTool = sharingTool;
        this.shareOptions = shareOptions;

        // Second-player events that pass PieceFilter.WALLET_FILTER are sent to a DispatchTask
        // built with this wallet and 9.
        secondPlayerEvents.subscribe(new FilteredListener(
            PieceFilter.WALLET_FILTER,
            new DispatchTask(this, 9)));
    }

    @Override
    public int getCount() {
        return coinBalance;
    }

    @Override
    public void showBalance() {
        // With a balance of 250, the text is "Your current game coin balance is 250.", and the
        // share prompt follows it.
        showShareDialog(new StringBuilder("Your current game coin balance is ").append(coinBalance).append(".").toString());
    }

    @Override
    public boolean contains(String key) {
        // Stored keys use the same prefix that buy writes, so key "gold" checks "citem_gold".
        return ownership.contains("citem_" + key);
    }

    @Override
    public void showNotEnoughCoins() {
        showShareDialog("Sorry, you do not have enough game coins" + '\n' + "for this purchase!" + '\n');
    }

    @Override
    public void refresh() {
        // Grants 1000 coins on the executor
        executor.execute(new CoinAddTask(this, 1000));
    }

    @Override
    public boolean buy(String key, int price) {
        try {
            // An item that is already owned returns true and charges nothing, so repeat purchases
            // cost nothing.
            if (contains(key)) {
                return true;
            }
            int balance = coinBalance;
            // A price equal to the balance is accepted: balance 100 and price 100 leave 0.
            if (balance < price) {
                return false;
            }
            // Balance and ownership change in memory before the preference write. A
            // RuntimeException after this point returns false, but both changes stay in place.
            coinBalance = balance - price;
            ownership.add("citem_" + key);
            preferences.putInteger("coin_balance", coinBalance);
            preferences.flush();
            // The event carries the pre-purchase and post-purchase balances, for example 100 and
            // 60 for a price of 40.
            eventBus.dispatch(new CoinBalanceChangedEvent(balance, coinBalance));
            return true;
        } catch (RuntimeException exc) {
            return false;
        }
    }

    public final void showShareDialog(String message) {
        // The share offer is appended after a newline to every message, and confirming runs a
        // SplashTimer built with this wallet and 5.
        boardParams.get().showConfirm(message + '\n' + "Would you like to share the game" + '\n' + "to earn 5 free game coins?", new SplashTimer(this, 5));
    }
}
