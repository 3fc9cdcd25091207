/*
 * A provider that builds one of four objects from four injected providers, chosen by the selector
 * fixed at construction. Selectors 0 and 1 call get() on each provider and pass the results into
 * SnapshotSaver or GameController. Selector 2, and any other value, pass the providers themselves,
 * uncalled, into PopupDeps or TwoPlayerGameScreenFactory. Each get() builds a new object and
 * caches nothing. The casts in cases 0 and 1 throw ClassCastException when a provider yields the
 * wrong type.
 */
package app.games;

import android.app.Activity;

import app.analytics.AnalyticsLogger;
import app.boardui.TwoPlayerGameScreenFactory;
import app.boardui.PopupDeps;
import board.BoardFactory;
import board.GameState;
import board.SettingsProvider;
import controller.GameController;
import logging.LoggerFactory;
import app.gamehelper.GameHelper;

import java.util.concurrent.Executor;

public final class ServiceFactoryA implements javax.inject.Provider {
  public final int selector;
  /**
   * What each provider slot feeds depends on the selector, so provider order must match the chosen
   * case's parameters.
   */
  public final javax.inject.Provider providerOne;public final javax.inject.Provider providerTwo;public final javax.inject.Provider providerThree;public final javax.inject.Provider providerFour;public ServiceFactoryA(javax.inject.Provider providerOne, javax.inject.Provider providerTwo, javax.inject.Provider providerThree, javax.inject.Provider providerFour, int selector){this.selector=selector;this.providerOne = providerOne;this.providerTwo = providerTwo;this.providerThree = providerThree;this.providerFour = providerFour;}
/**
 * Selector 0 takes the executor, logger factory, activity and game helper, in provider order.
 */
@Override public Object get(){switch(selector){case 0:{Executor executor = (Executor) providerOne.get();LoggerFactory loggerFactory = (LoggerFactory) providerTwo.get();Activity activity = (Activity) providerThree.get();GameHelper gameHelper = (GameHelper) providerFour.get();return new SnapshotSaver(executor, loggerFactory, activity, gameHelper);}
// Selector 1 takes the settings, game state, analytics logger and board factory.
case 1:{SettingsProvider settings = (SettingsProvider) providerOne.get();GameState presenter = (GameState) providerTwo.get();AnalyticsLogger analytics = (AnalyticsLogger) providerThree.get();BoardFactory factory = (BoardFactory) providerFour.get();return new GameController(settings, presenter, analytics, factory);}
// The providers are not called here, so these dependencies are resolved only when PopupDeps asks
// for them.
case 2:{javax.inject.Provider controller = providerOne;javax.inject.Provider factoryProvider = providerTwo;javax.inject.Provider renderer = providerThree;javax.inject.Provider deps = providerFour;return new PopupDeps(controller, factoryProvider, renderer, deps);}
// Any selector other than 0, 1 or 2 builds TwoPlayerGameScreenFactory.
default:{javax.inject.Provider gamePopupPresenter = providerOne;javax.inject.Provider analyticsProvider = providerTwo;javax.inject.Provider activityProvider = providerThree;javax.inject.Provider settingsFactory = providerFour;return new TwoPlayerGameScreenFactory(gamePopupPresenter, analyticsProvider, activityProvider, settingsFactory);}
}}}
