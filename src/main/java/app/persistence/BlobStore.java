package app.persistence;

import billing.PurchaseState;
import com.badlogic.gdx.Preferences;

/** A key/blob store over the libGDX preferences "blob", opened on a task (DispatchTask kind 10). */
public class BlobStore {

  public final PurchaseState storage;
  public Preferences preferences;

  public BlobStore(PurchaseState storage) {
    this.storage = storage;
  }
}
