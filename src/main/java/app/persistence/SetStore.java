package app.persistence;

import billing.PurchaseState;
import com.badlogic.gdx.Preferences;
import events.EventBus;
import events.SecondPlayerEvent;
import logging.Logger;
import logging.LoggerFactory;

/**
 * A persisted set of strings over the libGDX preferences "set", opened on a task (DispatchTask
 * kind 11) that then posts StorageLoadedEvent.
 */
public class SetStore implements dialogs.DialogFactory {

  public final PurchaseState storage;
  public final Logger logger;
  public final EventBus<SecondPlayerEvent> listeners;
  public Preferences preferences;

  public SetStore(PurchaseState storage, LoggerFactory loggerFactory, EventBus<SecondPlayerEvent> listeners) {
    this.storage = storage;
    this.logger = loggerFactory.create(SetStore.class);
    this.listeners = listeners;
  }

  public boolean contains(String key) {
    return preferences.getBoolean(key, false);
  }

  public void add(String key) {
    preferences.putBoolean(key, true);
    preferences.flush();
  }

  public void remove(String key) {
    preferences.remove(key);
    preferences.flush();
  }
}
