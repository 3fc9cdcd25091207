package app.component;

import app.arcade.AnalyticsClient;
import logging.LoggerFactory;

/** A platform service built from the purchase context, a logger factory and the analytics client. */
public class MoveMatcher {

  public final PurchaseContext app;
  public final LoggerFactory loggerFactory;
  public final AnalyticsClient analyticsClient;

  public MoveMatcher(PurchaseContext app, LoggerFactory loggerFactory, AnalyticsClient analyticsClient) {
    this.app = app;
    this.loggerFactory = loggerFactory;
    this.analyticsClient = analyticsClient;
  }
}
