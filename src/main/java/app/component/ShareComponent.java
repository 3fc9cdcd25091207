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

/**
 * Holds the services the share flow needs. Every field is assigned once in the constructor.
 */
public final class ShareComponent
{
    public final PurchaseManager purchaseManager;
    public final EventBus<GameEvent> eventBus;
    public final RunnableDispatcher dispatcher;
    public final IoFactory storeHelper;
    public final AnalyticsClient boardInfo;
    public final OfferIdentifier actionHandler;
    public final Platform shareHelper;
    public final ObservableValue<BoardParams> gameSettings;
    public final PromotionDisplay userInfo;
    public final LocalizedText adManager;

    /**
     * Parameter order differs from field order. ServiceFactory2 passes the arguments by position,
     * so both must change together.
     */
    public ShareComponent(LocalizedText adManager, Platform shareHelper, Executor executor, RunnableDispatcher dispatcher, AnalyticsClient boardInfo, PromotionDisplay userInfo, IoFactory storeHelper, PurchaseManager purchaseManager, OfferIdentifier actionHandler, EventBus<GameEvent> eventBus, ObservableValue<BoardParams> gameSettings)
    {
        this.adManager = adManager;
        this.shareHelper = shareHelper;

        this.dispatcher = dispatcher;
        this.boardInfo = boardInfo;
        this.userInfo = userInfo;
        this.storeHelper = storeHelper;
        this.purchaseManager = purchaseManager;
        this.actionHandler = actionHandler;
        this.eventBus = eventBus;
        this.gameSettings = gameSettings;
    }

    /**
     * Declaration order fixes each constant's ordinal.
     */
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
