/*
 * Uses the same selector scheme over four providers: 0 builds GamesClientImpl, 1 builds
 * LeaderboardScores, and any other value builds Presenter. Every case calls each provider's get()
 * once, casts the result and returns a new object. A provider of the wrong type fails with
 * ClassCastException.
 */
package app.games;

import controller.Repository;
import leaderboard.LeaderboardScores;
import leaderboard.ScoreListener;
import leaderboard.ScoreLoader;
import leaderboard.ScoreStore;
import logging.LoggerFactory;
import presenter.Presenter;
import render.Renderer;
import session.Session;
import timing.Timer;
import util.observable.ObservableValue;

public final class ServiceFactoryB implements javax.inject.Provider {
  public final int selector;
  public final javax.inject.Provider providerOne;public final javax.inject.Provider providerTwo;public final javax.inject.Provider providerThree;public final javax.inject.Provider providerFour;public ServiceFactoryB(javax.inject.Provider providerOne, javax.inject.Provider providerTwo, javax.inject.Provider providerThree, javax.inject.Provider providerFour, int selector){this.selector=selector;this.providerOne = providerOne;this.providerTwo = providerTwo;this.providerThree = providerThree;this.providerFour = providerFour;}
/**
 * Selector 0 takes the logger factory, match launcher holder, config provider and screen holder.
 * The two ObservableValues pass raw into typed parameters.
 */
@Override public Object get(){switch(selector){case 0:{LoggerFactory loggerFactory = (LoggerFactory) providerOne.get();ObservableValue gameLauncher = (ObservableValue) providerTwo.get();LeaderboardConfigProvider configProvider = (LeaderboardConfigProvider) providerThree.get();ObservableValue screensProvider = (ObservableValue) providerFour.get();return new GamesClientImpl(loggerFactory, gameLauncher, configProvider, screensProvider);}
// Selector 1 takes the score store, score loader, config provider and score listener, in that
// order.
case 1:{ScoreStore scoreStore = (ScoreStore) providerOne.get();ScoreLoader scoreLoader = (ScoreLoader) providerTwo.get();LeaderboardConfigProvider configProvider = (LeaderboardConfigProvider) providerThree.get();ScoreListener scoreListener = (ScoreListener) providerFour.get();return new LeaderboardScores(scoreStore, scoreLoader, configProvider, scoreListener);}
// Any other selector takes the repository, session, timer and renderer.
default:{Repository gameLogic = (Repository) providerOne.get();Session session = (Session) providerTwo.get();Timer clock = (Timer) providerThree.get();Renderer renderer = (Renderer) providerFour.get();return new Presenter(gameLogic, session, clock, renderer);}
}}}
