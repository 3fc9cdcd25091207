/*
 * Bundles three untyped arguments and an integer kind into one Runnable, so a single class can
 * carry several deferred actions. run casts the three fields to the types that kind expects. Kind
 * 0 installs a purchase observer on the context's purchase manager. Kind 1 emits click and
 * navigation events, then starts the game mode that matches the current settings. Kind 2 buys or
 * selects a shop item, and any other kind restyles a button read from a holder. Constructor
 * arguments that do not match the kind make run throw ClassCastException.
 */
package app.component;

import app.di.Holder;
import app.boardui.ItemListScreen;
import app.boardui.NamedItem;
import app.boardui.SelectionTask;
import app.color.ColorUtils;
import events.NavigationEvent;
import events.UiClickEvent;
import events.EventBus;
import app.flow.GameModeLauncher;
import ads.purchase.PurchaseSetup;
import app.settings.SettingsProvider;
import app.util.ValueHolder;
import util.observable.ObservableValue;
import widgets.ButtonWidget;

import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.rensalix.serializable.settings.GameSettingsType;

public final class ActionRunnable implements Runnable {

    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Selects the branch in run: values 0 to 2 have their own cases, and every other value falls
     * through to the button code after the switch.
     */
    public final int kind;
    public ActionRunnable(Object first, Object second, Object third, int kind) {
        this.kind=kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    public final void run() {
        switch (this.kind){
            case 0:{
                PurchaseContext context=(PurchaseContext)this.first;
                PurchaseObserver observer=(PurchaseObserver)this.second;
                PurchaseSetup setup=(PurchaseSetup)this.third;
                context.purchaseManager.install(observer, setup.config, true);
                return ;
            }
            case 1:{
                SettingsProvider provider=(SettingsProvider)this.first;
                EventBus bus=(EventBus)this.second;
                ValueHolder launcher=(ValueHolder)this.third;
                GameSettingsType type=provider.current().getType();
                // Both events go out before any mode starts; a settings type other than the three
                // handled ones still dispatches them but starts nothing.
                bus.dispatch(new UiClickEvent());
                bus.dispatch(new NavigationEvent(5));
                if (type == GameSettingsType.ONE_PLAYER) {
                    ((GameModeLauncher)launcher.get()).startOnePlayer();
                } else if (type == GameSettingsType.TWO_PLAYER) {
                    ((GameModeLauncher)launcher.get()).startTwoPlayer();
                } else if (type == GameSettingsType.NETWORK) {
                    ((GameModeLauncher)launcher.get()).startNetwork();
                }
                return ;
            }
            case 2:{
                ItemListScreen shop=(ItemListScreen)this.first;
                ObservableValue holder=(ObservableValue)this.second;
                NamedItem item=(NamedItem)this.third;
                int currency=shop.wallet.getCount();
                int price=item.getIndex();
                boolean owned=shop.wallet.contains(item.getLabel());
                // Blocks only when the item is both unaffordable and not yet owned: with 50 coins,
                // a price of 80 and an unowned label, the notice shows and nothing else runs; an
                // owned item passes whatever its price.
                if (currency < price && !owned) {
                    shop.wallet.showNotEnoughCoins();
                    return ;
                }
                SelectionTask purchase=new SelectionTask(shop,item,price,holder);
                // Owned or free items run the task at once; any other item hands the same task to
                // a confirmation prompt whose message quotes the price, such as "for 80 game
                // coins?".
                if (owned || price ==0) {
                    purchase.run();
                } else {
                    shop.controller.showConfirm("Would you like to purchase this asset\nfor " + price + " game coins?", purchase);
                }
                return;
            }
        }
        // Reached only for kinds other than 0, 1 and 2; the binding must also be a ValueHolder,
        // since the button is read through that cast.
        Holder binding=(Holder)this.first;
        ObservableValue style=(ObservableValue)this.second;
        ObservableValue color=(ObservableValue)this.third;
        ButtonWidget button = (ButtonWidget)((ValueHolder)binding).get();
        // A null button leaves run without any change; style and color are read from their holders
        // only when a button is present.
        if (button != null) {
            button.setStyle((Button.ButtonStyle)style.get());
            button.setColor(ColorUtils.toColor((Integer)color.get()));
            return ;
        }
    }

}
