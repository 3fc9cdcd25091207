package callbacks;

import app.boardui.NamedItem;
import app.boardui.PreferenceStore;
import app.prefs.PreferencesFactory;
import ui.view.BoardParams;

/**
 * Kind 6 runs once the store's screen actions are set: it opens the store's preferences when not
 * yet open and applies the item whose label was saved under the store's key.
 */
public class StoreCallback implements Callback<BoardParams> {
  public final Object target;
  public final int kind;

  public StoreCallback(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public void accept(BoardParams value) {
    if (kind == 6) {
      PreferenceStore store = (PreferenceStore) target;
      if (store.prefs == null) {
        store.prefs = PreferencesFactory.open(store.purchaseState, "theme");
      }
      String saved = store.prefs.getString(store.prefKey(), null);
      for (Object option : store.listOptions()) {
        NamedItem item = (NamedItem) option;
        if (saved != null && saved.equals(item.getLabel())) {
          store.applyValue(item);
          store.current = item;
        }
      }
    }
  }
}
