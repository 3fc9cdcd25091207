package app.boardui;

import events.ItemPurchasedEvent;
import util.observable.ObservableValue;
import widgets.ButtonWidget;

public final class SelectionTask implements Runnable {
    public final NamedItem item;
    public final int index;
    public final ItemListScreen owner;
    public final ObservableValue labelRef;

    public SelectionTask(ItemListScreen owner, NamedItem item, int index, ObservableValue labelRef) {
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.labelRef = labelRef;
    }

    @Override
    public final void run() {
        final ItemListScreen owner = this.owner;
        final NamedItem item = this.item;
        int index = this.index;
        final ObservableValue labelRef = this.labelRef;
        // When update returns true, the event is sent first, then the item is applied and the
        // button text refreshed. When it returns false, only close is called. labelRef must hold a
        // ButtonWidget.
        if (owner.settings.update(item.getLabel(), index)) {
            owner.eventBus.dispatch(new ItemPurchasedEvent(item.getLabel(), index));
            owner.onItemSelected(item);
            ((ButtonWidget) labelRef.get()).setText(owner.statusText(item));
        } else {
            owner.settings.close();
        }
    }
}
