/*
 * Serves one of five values chosen by id from a module or value held in a single Object field,
 * with no wrapped provider. Id 0 returns the activity stored on the PurchaseContext, and ids 1 to
 * 3 build fixed values after checking their module. Any other id wraps the BoardCells in a new
 * BoardCellsAdapter.
 */
package app.component;

import app.di.AppModule;
import android.app.Activity;

import cells.BoardCells;
import cellui.BoardCellsAdapter;
import di.LinkModule;
import javax.inject.Provider;
import util.observable.ObservableValue;
import ads.purchase.OfferIdentifier;
import save.SaveModule;

import java.util.Objects;

/**
 * Hands out the binding selected by {@code id} from the given module or value.
 */
public final class MiscProvider implements Provider {
    public final int id;
    /**
     * Its type depends on the id: PurchaseContext for 0, SaveModule for 1, AppModule for 2,
     * LinkModule for 3, BoardCells otherwise.
     */
    public final Object module;

    public MiscProvider(Object module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
                {
                    // A null PurchaseContext throws at this field read, while a null activity
                    // fails the check below with the message.
                    Activity activity = ((PurchaseContext) module).activity;
                    Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
                    return activity;
                }
            case 1:
                {
                    Objects.requireNonNull((SaveModule) module);
                    return new OfferIdentifier("premium");
                }
            case 2:
                {
                    Objects.requireNonNull((AppModule) module);
                    // Returns the shared constant rather than a new object, so every call with id
                    // 2 yields the same instance.
                    return AppConstants.DEFAULT;
                }
            case 3:
                {
                    Objects.requireNonNull((LinkModule) module);
                    return new ObservableValue<>();
                }
            default:
                {
                    BoardCells cells = (BoardCells) module;
                    Objects.requireNonNull(cells);
                    return new BoardCellsAdapter(cells);
                }
        }
    }
}
