/*
 * Builds one of two menu objects from six positional providers, chosen by the index fixed at
 * construction. Index 0 makes a MenuItemSourceImpl, and every other index makes an AndroidMenu
 * that reads the same six slots as different types. Each get() calls all six providers and returns
 * a new object.
 */
package app.menu;

import android.app.Activity;

import app.ai.DifficultyList;
import app.error.SafeRunner;
import app.games.AndroidMenu;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import events.EventBus;
import logging.LoggerFactory;
import app.gamehelper.GameHelper;
import util.observable.ObservableValue;

import java.util.concurrent.Executor;

public final class MenuProviderSwitch implements javax.inject.Provider {
    public final int index;
    public final javax.inject.Provider providerOne;
    public final javax.inject.Provider providerTwo;
    public final javax.inject.Provider providerThree;
    public final javax.inject.Provider providerFour;
    public final javax.inject.Provider providerFive;
    public final javax.inject.Provider providerSix;

    /**
     * The index comes last, and each provider's meaning depends on which branch the index selects.
     */
    public MenuProviderSwitch(javax.inject.Provider providerOne, javax.inject.Provider providerTwo, javax.inject.Provider providerThree, javax.inject.Provider providerFour, javax.inject.Provider providerFive, javax.inject.Provider providerSix, int i) {
        this.index = i;
        this.providerOne = providerOne;
        this.providerTwo = providerTwo;
        this.providerThree = providerThree;
        this.providerFour = providerFour;
        this.providerFive = providerFive;
        this.providerSix = providerSix;
    }

    @Override
    public Object get() {
        switch (this.index) {
            case 0:
                // These are raw casts. A provider of the wrong class fails here with
                // ClassCastException. The EventBus and ObservableValue casts are unchecked, so a
                // wrong element type surfaces only when a value is later used.
                return new MenuItemSourceImpl(
                        (Executor) this.providerOne.get(),
                        (EventBus) this.providerTwo.get(),
                        (AIDifficultyRenderingConfigurator) this.providerThree.get(),
                        (ObservableValue) this.providerFour.get(),
                        (DifficultyList) this.providerFive.get(),
                        (TwoPlayerBoardGameSettings) this.providerSix.get()
                );
            default:
                return new AndroidMenu(
                        (Activity) this.providerOne.get(),
                        (Executor) this.providerTwo.get(),
                        (LoggerFactory) this.providerThree.get(),
                        (GameHelper) this.providerFour.get(),
                        (SafeRunner) this.providerFive.get(),
                        (ObservableValue) this.providerSix.get()
                );
        }
    }
}
