/*
 * Builds one of six helper objects, picked by kind, from two inner providers whose results it
 * casts to the types that case needs. Each get resolves both providers anew and constructs a fresh
 * object, so nothing is cached here. Kinds 0 to 4 each have their own case; any other value,
 * negatives included, falls to the default and builds an AssetLoader.
 */
package app.component;

import android.app.Activity;

import app.assets.AssetLoader;
import app.boardui.KidModeToggle;
import app.games.CloudScoreListener;
import app.persistence.SetStore;
import app.error.ErrorListener;
import app.error.SafeRunner;
import events.EventBus;
import app.layout.BoardGeometry;
import logging.LoggerFactory;
import util.observable.ObservableValue;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Dimension;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ComponentProvider implements Provider
{
    public final Provider first;
    public final Provider second;
    /**
     * Selects the case in get, and must match what first and second actually supply, or the casts
     * throw ClassCastException.
     */
    public final int kind;

    @Override
    public final Object get()
    {
        switch (this.kind) {
            case 0: {
                // Kind 0 pairs an Activity with an Executor to make a ToastDisplay, whose dialogs
                // later run button actions on that executor.
                Activity activity = (Activity) this.first.get();
                Executor executor = (Executor) this.second.get();
                return new ToastDisplay(activity, executor);
            }
            case 1: {
                LoggerFactory loggerFactory = (LoggerFactory) this.first.get();
                Dimension dimension = (Dimension) this.second.get();
                return new BoardGeometry(loggerFactory, dimension);
            }
            case 2: {
                LoggerFactory loggerFactory = (LoggerFactory) this.first.get();
                ErrorListener errorListener = (ErrorListener) this.second.get();
                return new SafeRunner(loggerFactory, errorListener);
            }
            case 3: {
                LoggerFactory loggerFactory = (LoggerFactory) this.first.get();
                ObservableValue value = (ObservableValue) this.second.get();
                return new CloudScoreListener(loggerFactory, value);
            }
            case 4: {
                EventBus eventBus = (EventBus) this.first.get();
                SetStore setStore = (SetStore) this.second.get();
                return new KidModeToggle(eventBus, setStore);
            }
            // For example kind 5 or kind -1 both land here, so an out-of-range kind builds an
            // AssetLoader and can fail only at these casts.
            default: {
                LoggerFactory loggerFactory = (LoggerFactory) this.first.get();
                AssetManager assetManager = (AssetManager) this.second.get();
                return new AssetLoader(loggerFactory, assetManager);
            }
        }
    }

    public ComponentProvider(Provider first, Provider second, int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
