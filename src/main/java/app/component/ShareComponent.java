/*
 * Holds the services passed in by ServiceFactory2 and derives three yes-or-no checks from them.
 * The checks are stored as lambdas or method references, so each query reads state at call time
 * rather than at construction. sharing asks the platform whether it is mobile, premiumAvailable
 * needs both an offer identifier and an installed purchase manager, and premiumOwned asks the
 * store helper.
 */
package app.component;

import app.arcade.AnalyticsClient;
import app.arcade.PromotionDisplay;
import events.EventBus;
import events.GameEvent;
import app.io.IoFactory;
import app.platform.Platform;
import ads.purchase.OfferIdentifier;
import locale.LocalizedText;
import ui.view.BoardParams;
import util.observable.ObservableValue;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class ShareComponent
{
    public final PurchaseManager purchaseManager;
    public final EventBus<GameEvent> eventBus;
    public final RunnableDispatcher dispatcher;
    public final IoFactory storeHelper;
    public final AnalyticsClient settings;
    public final OfferIdentifier actionHandler;
    public final Platform platform;
    public final ObservableValue<BoardParams> gameSettings;
    public final PromotionDisplay promotion;
    public final LocalizedText text;
    /** The names the undo offer reads: the same services as above. */
    public final LocalizedText translator;
    /**
     * Holds the same gameSettings object passed in, not a copy.
     */
    public final ObservableValue<BoardParams> screenActions;
    public final Sharing sharing;
    /** Premium can be bought: the store has an offer and the purchase manager is up. */
    public final Supplier<Boolean> premiumAvailable;
    public final Supplier<Boolean> premiumOwned;

    public ShareComponent(LocalizedText text, Platform platform, Executor executor, RunnableDispatcher dispatcher, AnalyticsClient settings, PromotionDisplay promotion, IoFactory storeHelper, PurchaseManager purchaseManager, OfferIdentifier actionHandler, EventBus<GameEvent> eventBus, ObservableValue<BoardParams> gameSettings)
    {
        this.text = text;
        this.platform = platform;

        this.dispatcher = dispatcher;
        this.settings = settings;
        this.promotion = promotion;
        this.storeHelper = storeHelper;
        this.purchaseManager = purchaseManager;
        this.actionHandler = actionHandler;
        this.eventBus = eventBus;
        this.gameSettings = gameSettings;
        // translator and screenActions alias text and gameSettings, so changes seen through one
        // name are seen through the other.
        this.translator = text;
        this.screenActions = gameSettings;
        this.sharing = platform::isMobile;
        // && stops at the first false, so purchaseManager.installed() is not called when there is
        // no offer identifier.
        this.premiumAvailable = () -> actionHandler.hasIdentifier() && purchaseManager.installed();
        // isPurchased is called on each get, so a purchase recorded after construction is
        // reflected.
        this.premiumOwned = storeHelper::isPurchased;
    }

    /** Whether sharing with friends works here (mobile platforms). */
    public interface Sharing
    {
        /**
         * Bound to platform::isMobile, so it returns whatever isMobile returns at the moment of
         * the call.
         */
        boolean isAvailable();
    }

    public static enum ShareOption
    {
        WATCH_AD,
        SHARE,
        BUY_PREMIUM;

        private ShareOption()
        {
        }
    }
}
