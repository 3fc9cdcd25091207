package app.boardui;

import events.ItemPurchasedEvent;
import util.observable.ObservableValue;
import widgets.ButtonWidget;

public final class SelectionTask implements Runnable {
    public final NamedItem item;
    public final int price;
    public final ItemListScreen owner;
    public final ObservableValue labelRef;

    public SelectionTask(ItemListScreen owner, NamedItem item, int price, ObservableValue labelRef) {
        this.owner = owner;
        this.item = item;
        this.price = price;
        this.labelRef = labelRef;
    }

    @Override
    public final void run() {
        // When buy returns true, the event is sent first, then the item is applied and the
        // button text refreshed. When it returns false, only showNotEnoughCoins is called. labelRef must hold a
        // ButtonWidget.
        if (owner.wallet.buy(item.getLabel(), price)) {
            owner.eventBus.dispatch(new ItemPurchasedEvent(item.getLabel(), price));
            owner.onItemSelected(item);
            ((ButtonWidget) labelRef.get()).setText(owner.statusText(item));
        } else {
            owner.wallet.showNotEnoughCoins();
        }
    }
}
