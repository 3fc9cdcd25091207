/*
 * Provider that constructs a new BoardLayout.DefaultBoardLayout on each get call. It resolves the
 * logger factory, settings transformer and analytics client from their providers at that moment.
 * Because it implements the raw Provider type, get returns Object.
 */
package app.boardui;

import app.arcade.AnalyticsClient;
import javax.inject.Provider;
import logging.LoggerFactory;

public final class DefaultBoardLayoutProvider
    implements Provider {
  public final Provider<LoggerFactory>
    loggerProvider;
  public final Provider<SettingsTransformer>
    screenSettingsProvider;
  public final Provider<AnalyticsClient>
    layoutConfigProvider;

  public DefaultBoardLayoutProvider(
    Provider<LoggerFactory>
      loggerProvider,
    Provider<SettingsTransformer>
      screenSettingsProvider,
    Provider<AnalyticsClient>
      layoutConfigProvider
  ) {
    this.loggerProvider =
      loggerProvider;
    this.screenSettingsProvider =
      screenSettingsProvider;
    this.layoutConfigProvider =
      layoutConfigProvider;
  }

  @Override
  public Object get() {
    return new BoardLayout
          .DefaultBoardLayout(
      loggerProvider.get(),
      screenSettingsProvider.get(),
      layoutConfigProvider.get()
    );
  }
}
