package app.games;

import android.app.Activity;

import analytics.Analytics;
import app.boardui.MainMenuFactory2;
import app.boardui.PopupDeps;
import board.BoardFactory;
import board.GameState;
import board.SettingsProvider;
import controller.GameController;
import logging.LoggerFactory;
import settings.ThemeSettings;

import java.util.concurrent.Executor;

/**
 * One provider class serves four bindings, picked by selector. What each provider must yield
 * depends on the selector.
 */
public final class ServiceFactoryA implements jd.a_2 {
  public final int selector;
  public final jd.a_2 providerOne;public final jd.a_2 providerTwo;public final jd.a_2 providerThree;public final jd.a_2 providerFour;public ServiceFactoryA(jd.a_2 providerOne, jd.a_2 providerTwo, jd.a_2 providerThree, jd.a_2 providerFour, int selector){this.selector=selector;this.providerOne = providerOne;this.providerTwo = providerTwo;this.providerThree = providerThree;this.providerFour = providerFour;}
/**
 * Cases 0 and 1 resolve their dependencies now. Cases 2 and default pass the providers on, so
 * those are resolved later. A wrong binding fails with ClassCastException here.
 */
@Override public Object get(){switch(selector){case 0:{Executor executor = (Executor) providerOne.get();LoggerFactory loggerFactory = (LoggerFactory) providerTwo.get();Activity activity = (Activity) providerThree.get();ThemeSettings provider = (ThemeSettings) providerFour.get();return new SnapshotSaver(executor, loggerFactory, activity, provider);}
case 1:{SettingsProvider settings = (SettingsProvider) providerOne.get();GameState presenter = (GameState) providerTwo.get();Analytics analytics = (Analytics) providerThree.get();BoardFactory factory = (BoardFactory) providerFour.get();return new GameController(settings, presenter, analytics, factory);}
case 2:{jd.a_2 controller = providerOne;jd.a_2 factoryProvider = providerTwo;jd.a_2 renderer = providerThree;jd.a_2 deps = providerFour;return new PopupDeps(controller, factoryProvider, renderer, deps);}
// Any selector other than 0, 1 or 2 builds MainMenuFactory2.
default:{jd.a_2 gamePopupPresenter = providerOne;jd.a_2 analyticsProvider = providerTwo;jd.a_2 activityProvider = providerThree;jd.a_2 settingsFactory = providerFour;return new MainMenuFactory2(gamePopupPresenter, analyticsProvider, activityProvider, settingsFactory);}
}}}
